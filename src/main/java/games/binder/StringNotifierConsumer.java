/*
 * Acceptor that passes its stored name to method e of the g_2 object it accepts;
 * StringHandlerConsumer calls h on that type.
 */
package games.binder;

public final class StringNotifierConsumer implements GamesClientImpl.Acceptor {
    public final String name;

    public StringNotifierConsumer(String name) {
        this.name = name;
    }

    @Override
    public final void accept(Object obj) {
        ((h.e.b.c.h.s.h.g_2) obj).e(this.name);
    }
}
