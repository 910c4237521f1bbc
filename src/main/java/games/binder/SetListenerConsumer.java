/*
 * Acceptor that passes its stored c_2 listener to method b of the h.e.b.c.h.s.i.b object it
 * accepts.
 */
package games.binder;

public final class SetListenerConsumer implements GamesClientImpl.Acceptor {
    public final h.e.b.c.h.s.i.c_2 listener;

    public SetListenerConsumer(h.e.b.c.h.s.i.c_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        ((h.e.b.c.h.s.i.b) obj).b(this.listener);
    }
}
