package app.main.state;

import app.main.proto.ProtoState;

/**
 * Feeds a saved state back through setState, merging it into the owner. A failed save marks the
 * owner changed again, so the next persist writes it.
 */
public class StoreCallback implements app.cache.sync.StateStore.LoadCallback {
	public final StateStore owner;

	public StoreCallback(StateStore owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Object state) {
		StateStore.setState(owner, (ProtoState) state);
	}

	@Override
	public void onFailure(Exception e) {
		synchronized (owner) {
			owner.touchTimestamp();
		}
	}
}
