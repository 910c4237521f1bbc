/*
 * Wraps each DataHolder given to onSnapshotsHolderResult in a
 * GamesClientImpl.SnapshotsHolderResult and sets that on resultHolder; the type argument is k_2.a,
 * imported from h.e.b.c.h.t.
 */
package games.binder;

import com.google.android.gms.common.data.DataHolder;

import h.e.b.c.h.t.k_2;

public final class ManagedDataCallback extends GamesClientImpl.ResultCallback<k_2.a> {
    public ManagedDataCallback(h.e.b.c.d.j.o.d_2 holder) {
        super(holder);
    }

    @Override
    public final void onSnapshotsHolderResult(DataHolder dataHolder) {
        resultHolder.setResult(new GamesClientImpl.SnapshotsHolderResult(dataHolder));
    }
}
