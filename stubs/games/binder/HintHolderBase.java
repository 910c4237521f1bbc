// Stands in for Play Games' base of the connection hint holders.
package games.binder;

public class HintHolderBase {
}
