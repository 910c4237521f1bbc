/*
 * Rebuilds a ConnectionHint from a Parcel by reading headers until the position that Q0 returns.
 * It keeps the last Bundle seen for id 1 and the last IBinder seen for id 2.
 */
package games.binder;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionHintCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = h.d.a.e_2.Q0(parcel);
        IBinder binder = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header pick the field, so a header of 0x00040002 masks to 2
            // and is read as the binder.
            switch (65535 & header) {
                case 1:
                    extras = h.d.a.e_2.D(parcel, header);
                    break;
                case 2:
                    binder = h.d.a.e_2.A0(parcel, header);
                    break;
                // Ids other than 1 and 2 go to N0 and leave both fields untouched.
                default:
                    h.d.a.e_2.N0(parcel, header);
                    break;
            }
        }
        h.d.a.e_2.S(parcel, end);
        // A field whose id never appeared stays null, so the hint may hold a null extras or
        // binder.
        return new ConnectionHint(extras, binder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionHint[i];
    }
}
