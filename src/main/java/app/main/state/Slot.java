package app.main.state;

/**
 * Timestamped value holder whose subclasses decide in isSolved whether it is solved.
 */
abstract public class Slot<T extends Reading> {
    public long timestamp;
    public T state;
    abstract  public boolean isSolved();
}
