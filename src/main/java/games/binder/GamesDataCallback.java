/*
 * Wraps each DataHolder given to onSnapshotBufferResult in a GamesClientImpl.SnapshotBufferResult
 * and sets that on resultHolder; the callback's type argument is c_2.a.
 */
package games.binder;

import com.google.android.gms.common.data.DataHolder;

public final class GamesDataCallback extends GamesClientImpl.ResultCallback<h.e.b.c.h.u.c_2.a> {
    public GamesDataCallback(h.e.b.c.d.j.o.d_2 holder) {
        super(holder);
    }

    @Override
    public final void onSnapshotBufferResult(DataHolder dataHolder) {
        resultHolder.setResult(new GamesClientImpl.SnapshotBufferResult(dataHolder));
    }
}
