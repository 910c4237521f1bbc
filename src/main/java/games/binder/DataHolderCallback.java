/*
 * Wraps each DataHolder delivered to onHolderResult in a GamesClientImpl.HolderResult and sets
 * that on the inherited resultHolder.
 */
package games.binder;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCallback extends GamesClientImpl.ResultCallback<Object> {
    public DataHolderCallback(h.e.b.c.d.j.o.d_2 holder) {
        super(holder);
    }

    @Override
    public final void onHolderResult(DataHolder dataHolder) {
        resultHolder.setResult(new GamesClientImpl.HolderResult(dataHolder));
    }
}
