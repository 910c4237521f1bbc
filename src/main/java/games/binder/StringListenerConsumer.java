/*
 * Acceptor that passes its stored value to method a of the h.e.b.c.h.s.i.b object it accepts;
 * SetListenerConsumer calls b on that same type.
 */
package games.binder;

public final class StringListenerConsumer implements GamesClientImpl.Acceptor {
    public final String value;

    public StringListenerConsumer(String value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ((h.e.b.c.h.s.i.b) obj).a(this.value);
    }
}
