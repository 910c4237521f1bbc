/*
 * Abstract subclass of a that ConnectionHint extends; it adds only a public no-argument
 * constructor.
 */
package games.binder;

import h.e.b.c.d.l.v.a;

public abstract class AbstractConnectionHint extends a {
    public AbstractConnectionHint() {
    }
}
