// Stand-in for libGDX Array (obfuscated name): an ordered list with a public size.
package h.d.a.s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class a<T> implements Iterable<T> {
    private final ArrayList<T> items = new ArrayList<>();
    /** size */
    public int b;

    public a() {
    }

    public a(T[] array) {
        items.addAll(Arrays.asList(array));
        b = items.size();
    }

    /** add */
    public void a(T value) {
        items.add(value);
        b = items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    public void clear() {
        items.clear();
        b = 0;
    }

    /** sort, natural order */
    public void q() {
        items.sort(null);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
