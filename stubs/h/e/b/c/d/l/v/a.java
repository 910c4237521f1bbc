// Stands in for Play services' AbstractSafeParcelable.
package h.e.b.c.d.l.v;

import android.os.Parcelable;

public abstract class a implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
