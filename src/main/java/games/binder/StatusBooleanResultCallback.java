/*
 * Turns the int from onStatusBooleanResult into a Status built directly, passing 1 first and the
 * int second. It sets that Status with the boolean as a StatusBooleanResult.
 */
package games.binder;

import com.google.android.gms.common.api.Status;

public final class StatusBooleanResultCallback extends GamesClientImpl.ResultCallback<Object> {
    public StatusBooleanResultCallback(h.e.b.c.d.j.o.d_2 holder) {
        super(holder);
    }

    @Override
    public final void onStatusBooleanResult(int i, boolean z) {
        resultHolder.setResult(new GamesClientImpl.StatusBooleanResult(new Status(1, i, null, null), z));
    }
}
