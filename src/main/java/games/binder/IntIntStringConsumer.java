/*
 * Acceptor that stores two ints and a String. When accept runs, it casts its argument to c_2.a,
 * which throws ClassCastException for any other type, and calls a with the values in order.
 */
package games.binder;

public final class IntIntStringConsumer implements GamesClientImpl.Acceptor {
    public final int first;
    public final int second;
    public final String text;

    public IntIntStringConsumer(int first, int second, String text) {
        this.first = first;
        this.second = second;
        this.text = text;
    }

    @Override
    public final void accept(Object obj) {
        ((h.e.b.c.h.s.h.c_2.a) obj).a(this.first, this.second, this.text);
    }
}
