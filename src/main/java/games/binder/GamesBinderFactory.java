/*
 * Subclass of zzef whose zzba creates a new GamesClientImpl.BinderImpl on every call. The binder
 * is tied to owner, because BinderImpl is an inner class of that client.
 */
package games.binder;

import com.google.android.gms.internal.games.zzed;
import com.google.android.gms.internal.games.zzef;

public final class GamesBinderFactory extends zzef {
	public final GamesClientImpl owner;
	
	public GamesBinderFactory(GamesClientImpl owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final zzed zzba() {
		return owner.new BinderImpl();
	}
}
