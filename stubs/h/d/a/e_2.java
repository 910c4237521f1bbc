// Stand-in for libGDX's Gdx globals and scene2d's Actions factories, merged by the shrinker with Play services helpers.
package h.d.a;

public class e_2 {
    // ---- Gdx globals (libGDX stand-in, part 1) ----

    // ---- Actions factories (libGDX stand-in, part 2: scene2d) ----

    // ---- Play services helpers (part 1) ----
}
