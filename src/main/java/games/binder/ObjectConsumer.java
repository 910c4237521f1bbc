/*
 * Acceptor that hands its stored callback, of the imported type a, to method i of the
 * h.e.b.c.h.s.h.b object it is given.
 */
package games.binder;

import h.e.b.c.h.s.h.a;

public final class ObjectConsumer implements GamesClientImpl.Acceptor {
    public final a callback;

    public ObjectConsumer(a callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ((h.e.b.c.h.s.h.b) obj).i(this.callback);
    }
}
