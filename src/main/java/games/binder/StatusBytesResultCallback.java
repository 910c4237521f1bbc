/*
 * Builds a Status directly from 1 and resultCode, as StatusBooleanResultCallback does, and sets it
 * with the b data as a StatusBytesResult on resultHolder.
 */
package games.binder;

import com.google.android.gms.common.api.Status;

public final class StatusBytesResultCallback extends GamesClientImpl.ResultCallback<Object> {
	public StatusBytesResultCallback(h.e.b.c.d.j.o.d_2 holder) {
		super(holder);
	}

    @Override
    public final void onStatusBytesResult(int resultCode, h.e.b.c.h.v.b data) {
        resultHolder.setResult(new GamesClientImpl.StatusBytesResult(new Status(1, resultCode, null, null), data));
    }
}
