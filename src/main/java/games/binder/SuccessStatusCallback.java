/*
 * onSuccessStatus takes no arguments and sets on resultHolder the Status that s1 returns for 0.
 * Unlike the other callbacks, it sets a bare Status rather than a wrapper result.
 */
package games.binder;

import com.google.android.gms.common.api.Status;

public final class SuccessStatusCallback extends GamesClientImpl.ResultCallback<Status> {
    public SuccessStatusCallback(h.e.b.c.d.j.o.d_2 holder) {
        super(holder);
    }

    @Override
    public final void onSuccessStatus() {
        Status status = h.d.a.e_2.s1(0);
        resultHolder.setResult(status);
    }
}
