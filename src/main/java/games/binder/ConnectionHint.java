/*
 * Parcel-backed value that carries a Bundle of extras and an IBinder, built either directly or
 * from a HintData's extras and binder. writeToParcel writes the extras under id 1 and the binder
 * under id 2, and ConnectionHintCreator, exposed as CREATOR, reads those same ids back into a new
 * instance.
 */
package games.binder;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionHint extends AbstractConnectionHint {
    public static final Parcelable.Creator<ConnectionHint> CREATOR = new ConnectionHintCreator();
    public final Bundle extras;
    public final IBinder binder;

    /**
     * Both values are read from hintData once, here, so reassigning that HintData's binder
     * afterwards does not change this hint.
     */
    public ConnectionHint(HintData hintData) {
        this(hintData.getExtras(), hintData.binder);
    }

    public ConnectionHint(Bundle extras, IBinder binder) {
        this.extras = extras;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The ids 1 and 2 below must stay in step with the cases in ConnectionHintCreator, which
        // map 1 to extras and 2 to binder.
        int beginObjectHeader = h.d.a.e_2.m(parcel);
        h.d.a.e_2.S0(parcel, 1, this.extras, false);
        h.d.a.e_2.V0(parcel, 2, this.binder, false);
        h.d.a.e_2.u1(parcel, beginObjectHeader);
    }
}
