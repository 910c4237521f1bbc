package games.binder;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ConnectionHint from fields tagged by id. Field 1 is the extras Bundle and field 2 is
 * the binder, matching ConnectionHint.writeToParcel.
 */
public final class ConnectionHintCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the parcel position reaches this value.
        int readObjectHeader = h.d.a.e_2.Q0(parcel);
        IBinder iBinder = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of each header pick the field; any id other than 1 or 2 goes to
            // N0.
            switch (65535 & readInt) {
                case 1:
                    bundle = h.d.a.e_2.D(parcel, readInt);
                    break;
                case 2:
                    iBinder = h.d.a.e_2.A0(parcel, readInt);
                    break;
                default:
                    h.d.a.e_2.N0(parcel, readInt);
                    break;
            }
        }
        h.d.a.e_2.S(parcel, readObjectHeader);
        // A field absent from the parcel leaves its value null.
        return new ConnectionHint(bundle, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionHint[i];
    }
}
