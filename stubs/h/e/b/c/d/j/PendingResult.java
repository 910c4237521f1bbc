// Stand-in for Play services' PendingResult (its name is never written by callers): a call's result, ready at once.
package h.e.b.c.d.j;

public class PendingResult<R extends i_2> {
	private final R result;

	public PendingResult(R result) {
		this.result = result;
	}

	public R await() {
		return result;
	}

	public void setResultCallback(j_2<? super R> callback) {
		// Runs at once on the caller's thread; Play services posts the callback to the main
		// thread.
		callback.onResult(result);
	}
}
