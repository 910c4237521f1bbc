// Stand-in for libGDX Pools: one free list per class.
package h.d.a.s;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class w {
    /** Objects that clear themselves when given back. */
    public interface Poolable {
        void reset();
    }

    private static final Map<Class<?>, ArrayList<Object>> free = new HashMap<>();

    /** obtain */
    public static synchronized <T> T d(Class<T> type) {
        ArrayList<Object> list = free.get(type);
        if (list != null && !list.isEmpty()) return type.cast(list.remove(list.size() - 1));
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create new instance: " + type.getName(), e);
        }
    }

    /** free */
    public static synchronized void a(Object object) {
        if (object instanceof Poolable) ((Poolable) object).reset();
        // There is no cap on free objects here; libGDX pools hold at most 100 by default.
        free.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add(object);
    }
}
