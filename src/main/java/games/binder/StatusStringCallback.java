/*
 * Converts the int from onStatusStringResult into a Status through s1, not through the direct
 * constructor that the boolean and bytes callbacks use. It sets that Status with the String as a
 * StatusStringResult.
 */
package games.binder;

import com.google.android.gms.common.api.Status;

public final class StatusStringCallback extends GamesClientImpl.ResultCallback<Object> {
    public StatusStringCallback(h.e.b.c.d.j.o.d_2 holder) {
        super(holder);
    }

    @Override
    public final void onStatusStringResult(int i, String data) {
        Status status = h.d.a.e_2.s1(i);
        resultHolder.setResult(new GamesClientImpl.StatusStringResult(status, data));
    }
}
