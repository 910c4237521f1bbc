// Stands in for the Play Games service host behind IGamesService: records each call it is sent and answers nothing.
package games.binder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GamesService {
    /** Each call: the method's name, then its arguments. */
    public final List<List<Object>> sent = new ArrayList<>();

    public final IGamesService binder = (IGamesService) Proxy.newProxyInstance(IGamesService.class.getClassLoader(),
            new Class<?>[] {IGamesService.class}, (proxy, method, args) -> {
                List<Object> call = new ArrayList<>(List.of(method.getName()));
                call.addAll(args == null ? List.of() : Arrays.asList(args));
                sent.add(call);
                // With null returned, a method that returns a primitive makes the proxy throw
                // NullPointerException.
                return null;
            });
}
