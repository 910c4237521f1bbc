// Stands in for the promo server's package alias table: it lists the aliases a test puts in it, none by default.
package common;

import java.util.HashMap;
import java.util.Map;

public class Aliases {
  public static final Map<String, String> table = new HashMap<>();

  public static String lookup(String packageName) {
    return table.get(packageName);
  }
}
