// Stand-in for libGDX Array under its real name: an ordered list with a public size.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class Array<T> implements Iterable<T> {
    private final ArrayList<T> items = new ArrayList<>();
    public int size;

    public void add(T value) {
        items.add(value);
        size = items.size();
    }

    public void a(T value) {
        add(value);
    }

    /** contains: by == when identity, else by equals */
    public boolean d(T value, boolean identity) {
        for (T item : items) {
            if (identity ? item == value : item == null ? value == null : item.equals(value)) return true;
        }
        return false;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
