// Stands in for Play Games' player callback interface.
package games.binder;

public interface PlayerCallbacks {
}
