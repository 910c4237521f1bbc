/*
 * Having one abstract method, it can be given as a lambda or method reference.
 */
package app.util;

/**
 * Takes one value; used for callbacks and for posting work to a thread.
 */
public interface Executor<T> {
    void accept(T t);
}
