/*
 * createStars lays three star images in a w; animateStar attaches one chained action per image
 * whose wait grows by STEP per index, so the stars of a row play in turn, each ending by spawning
 * particleFile in the given ParticleActor.
 */
package app.ui.effects;

import h.d.a.n.k_2;
import h.d.a.r.a.k.h_2;
import h.d.a.r.a.k.w;

/**
 * Builds star rows and plays the star animation, ending in a burst of the particle file.
 */
public class ParticleEffect {
  /** Seconds between the stars of one row. */
  public static final float STEP = 0.3f;

  public final k_2 star;
  public final k_2 starDark;
  public final String particleFile;

  public ParticleEffect(k_2 star, k_2 starDark, String particleFile) {
    this.star = star;
    this.starDark = starDark;
    this.particleFile = particleFile;
  }

  /**
   * A row of three stars of the given size, the first filled ones lit.
   */
  public h.d.a.r.a.b createStars(int filled, float size) {
    w row = new w();
    for (int i = 0; i < 3; i++) {
      // With filled 2 the row is lit, lit, dark; 0 or less gives all dark, 3 or more all lit.
      row.c0(new h_2(i < filled ? star : starDark)).s(size);
    }
    return row;
  }

  /**
   * After delay plus one step per index, the star grows from nothing to full size, the particle
   * file bursts from its centre in layer, and done (if any) runs.
   */
  public void animateStar(int index, final h_2 image, final ParticleActor layer, float delay, final Runnable done) {
    image.setOriginX(image.k / 2);
    image.setOriginY(image.l / 2);
    image.o_2 = 0;
    image.p_2 = 0;
    // With delay 0.5 and index 2 the wait is 0.5 + 2 × 0.3 = 1.1 s.
    image.k(h.d.a.e_2.M0(h.d.a.e_2.P(delay + index * STEP), h.d.a.e_2.J0(1, 1, STEP), h.d.a.e_2.I0(new Runnable() {
      @Override
      public void run() {
        h.d.a.p.k_2 center = new h.d.a.p.k_2();
        center.a_4 = image.k / 2;
        center.b = image.l / 2;
        image.x(center);
        layer.spawn(center.a_4, center.b, particleFile);
        // done is optional and runs after the spawn, once per call.
        if (done != null) {
          done.run();
        }
      }
    })));
  }
}
