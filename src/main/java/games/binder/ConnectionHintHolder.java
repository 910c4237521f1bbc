/*
 * Subclass of HintHolderBase that holds one ConnectionHint, fixed at construction in the final
 * hint field.
 */
package games.binder;

public final class ConnectionHintHolder extends HintHolderBase {
    public final ConnectionHint hint;

    public ConnectionHintHolder(ConnectionHint connectionHint) {
        this.hint = connectionHint;
    }
}
