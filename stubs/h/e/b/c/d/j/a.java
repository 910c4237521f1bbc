// Stands in for Play services' Api descriptor: the stand-in APIs imply no scopes.
package h.e.b.c.d.j;

import java.util.ArrayList;
import java.util.List;

public class a {
    public final ClientBuilder a = new ClientBuilder();

    public static class ClientBuilder {
        /** getImpliedScopes */
        public List<Object> a(Object options) {
            return new ArrayList<>();
        }
    }
}
