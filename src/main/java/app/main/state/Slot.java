package app.main.state;

/**
 * Timestamped value holder whose subclasses decide validity in isValid.
 */
abstract public class Slot<T extends Reading> {
    public long timestamp;
    public T state;
    abstract  public boolean isValid();
}
