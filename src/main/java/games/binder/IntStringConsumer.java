/*
 * Acceptor holding a code and a message; accept passes both, in that order, to c on its argument,
 * which must be an h.e.b.c.h.s.h.i_2.
 */
package games.binder;

public final class IntStringConsumer implements GamesClientImpl.Acceptor {
    public final int code;
    public final String message;

    public IntStringConsumer(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void accept(Object obj) {
        ((h.e.b.c.h.s.h.i_2) obj).c(this.code, this.message);
    }
}
