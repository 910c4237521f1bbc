package games.binder;

public final class StringListenerConsumer implements GamesClientImpl.Acceptor {
    public final String value;

    public StringListenerConsumer(String str) {
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        ((h.e.b.c.h.s.i.b) obj).a(this.value);
    }
}
