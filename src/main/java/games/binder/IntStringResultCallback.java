/*
 * Wraps the int and String delivered to onIntStringResult, unchanged and in order, in a
 * GamesClientImpl.IntStringResult that it sets on resultHolder.
 */
package games.binder;

public final class IntStringResultCallback extends GamesClientImpl.ResultCallback<Object> {
    public IntStringResultCallback(h.e.b.c.d.j.o.d_2 holder) {
        super(holder);
    }

    @Override
    public final void onIntStringResult(int i, String str) {
        resultHolder.setResult(new GamesClientImpl.IntStringResult(i, str));
    }
}
