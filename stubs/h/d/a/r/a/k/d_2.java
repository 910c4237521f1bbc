// Stand-in for libGDX scene2d Cell (obfuscated name): one table cell's sizes, spacing, padding, fill, alignment and expansion.
package h.d.a.r.a.k;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class d_2<T> {
    public static final Float L = 1f;
    /** 1, and Align.center */
    public static final Integer N = 1, O = 1;

    /** min, pref, max width/height; space top/left/bottom/right; pad top/left/bottom/right. Null: from the actor or 0. */
    public c0 a, b, c, d, e, f, g, h, i, j, k, l, m, n;
    /** fillX, fillY */
    public Float o, p;
    /** align, expandX, expandY, colspan */
    public Integer q, r, s, t;
    /** table */
    public w B;
    public T actor;
    public boolean endRow;

    @SuppressWarnings("unchecked")
    private Cell<T> self() {
        return (Cell<T>) this;
    }

    private static c0 fixed(float value) {
        return c0.g_2.b(value);
    }

    private float v(c0 value, float otherwise) {
        return value == null ? otherwise : value.get((h.d.a.r.a.b) actor);
    }

    /** The actor's min and preferred width and height, kept within the cell's max. */
    public float minW() {
        h.d.a.r.a.b it = (h.d.a.r.a.b) actor;
        // Clamped to the max here; libGDX Table leaves a min width above the max untouched.
        return Math.min(v(a, it == null ? 0 : it.b()), maxW());
    }

    public float minH() {
        h.d.a.r.a.b it = (h.d.a.r.a.b) actor;
        return Math.min(v(b, it == null ? 0 : it.minHeight()), maxH());
    }

    public float prefW() {
        h.d.a.r.a.b it = (h.d.a.r.a.b) actor;
        return Math.min(Math.max(minW(), v(c, it == null ? 0 : it.f())), maxW());
    }

    public float prefH() {
        h.d.a.r.a.b it = (h.d.a.r.a.b) actor;
        return Math.min(Math.max(minH(), v(d, it == null ? 0 : it.c())), maxH());
    }

    /** max width and height; a max of 0 is no max */
    public float maxW() {
        float max = v(e, 0);
        return max > 0 ? max : Float.MAX_VALUE;
    }

    public float maxH() {
        float max = v(f, 0);
        return max > 0 ? max : Float.MAX_VALUE;
    }

    /** pad plus space on each side */
    public float edgeTop() {
        // Space counts at the table's edges and adds to the neighbour's here; libGDX Table uses
        // space only between cells and takes the larger of two neighbours' spaces.
        return v(k, 0) + v(g, 0);
    }

    public float edgeLeft() {
        return v(l, 0) + v(h, 0);
    }

    public float edgeBottom() {
        return v(m, 0) + v(i, 0);
    }

    public float edgeRight() {
        return v(n, 0) + v(j, 0);
    }

    public int span() {
        return t == null ? 1 : t;
    }

    /** Takes every value that other has set. */
    public void merge(d_2<?> other) {
        if (other.a != null) a = other.a;
        if (other.b != null) b = other.b;
        if (other.c != null) c = other.c;
        if (other.d != null) d = other.d;
        if (other.e != null) e = other.e;
        if (other.f != null) f = other.f;
        if (other.g != null) g = other.g;
        if (other.h != null) h = other.h;
        if (other.i != null) i = other.i;
        if (other.j != null) j = other.j;
        if (other.k != null) k = other.k;
        if (other.l != null) l = other.l;
        if (other.m != null) m = other.m;
        if (other.n != null) n = other.n;
        if (other.o != null) o = other.o;
        if (other.p != null) p = other.p;
        if (other.q != null) q = other.q;
        if (other.r != null) r = other.r;
        if (other.s != null) s = other.s;
        if (other.t != null) t = other.t;
    }

    /** align */
    public Cell<T> a(int align) {
        q = align;
        return self();
    }

    /** expand */
    public Cell<T> c() {
        r = s = N;
        return self();
    }

    /** fill */
    public Cell<T> d() {
        o = p = L;
        return self();
    }

    /** fill(boolean) */
    public Cell<T> e(boolean fill) {
        o = p = fill ? L : 0f;
        return self();
    }

    /** height */
    public Cell<T> f(float height) {
        b = d = f = fixed(height);
        return self();
    }

    /** left */
    public Cell<T> g() {
        q = (q == null ? O : q) & ~16 | 8;
        return self();
    }

    /** minHeight */
    public Cell<T> i(float height) {
        b = fixed(height);
        return self();
    }

    /** minWidth */
    public Cell<T> j(float width) {
        a = fixed(width);
        return self();
    }

    /** pad */
    public Cell<T> k(float pad) {
        return l(pad, pad, pad, pad);
    }

    /** pad(top, left, bottom, right) */
    public Cell<T> l(float top, float left, float bottom, float right) {
        k = fixed(top);
        l = fixed(left);
        m = fixed(bottom);
        n = fixed(right);
        return self();
    }

    /** padTop */
    public Cell<T> m(float pad) {
        k = fixed(pad);
        return self();
    }

    /** padLeft */
    public Cell<T> n(float pad) {
        l = fixed(pad);
        return self();
    }

    /** padBottom */
    public Cell<T> o(float pad) {
        m = fixed(pad);
        return self();
    }

    /** padRight */
    public Cell<T> p(float pad) {
        n = fixed(pad);
        return self();
    }

    /** maxHeight */
    public Cell<T> q(float height) {
        f = fixed(height);
        return self();
    }

    /** size */
    public Cell<T> s(float size) {
        a = b = c = d = e = f = fixed(size);
        return self();
    }

    /** spaceBottom */
    public Cell<T> t(float space) {
        i = fixed(space);
        return self();
    }

    /** width */
    public Cell<T> u(float width) {
        a = c = e = fixed(width);
        return self();
    }
}
