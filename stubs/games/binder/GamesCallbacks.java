// Stands in for Play Games' service callback interface.
package games.binder;

public interface GamesCallbacks {
}
