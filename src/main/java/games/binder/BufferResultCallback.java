/*
 * Wraps each DataHolder delivered to onBufferResult in a GamesClientImpl.BufferResult and sets
 * that as the result on the inherited resultHolder.
 */
package games.binder;

import com.google.android.gms.common.data.DataHolder;

public final class BufferResultCallback extends GamesClientImpl.ResultCallback<Object> {
    public BufferResultCallback(h.e.b.c.d.j.o.d_2 holder) {
        super(holder);
    }

    @Override
    public final void onBufferResult(DataHolder dataHolder) {
        resultHolder.setResult(new GamesClientImpl.BufferResult(dataHolder));
    }
}
