// Stands in for the promo server's package alias table: it lists no aliases.
package common;

public class Aliases {
  public static String lookup(String packageName) {
    return null;
  }
}
