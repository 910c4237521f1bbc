/*
 * Acceptor that passes its stored id to method h of the g_2 object it accepts.
 */
package games.binder;

public final class StringHandlerConsumer implements GamesClientImpl.Acceptor {
    public final String id;

    public StringHandlerConsumer(String id) {
        this.id = id;
    }

    @Override
    public final void accept(Object obj) {
        ((h.e.b.c.h.s.h.g_2) obj).h(this.id);
    }
}
