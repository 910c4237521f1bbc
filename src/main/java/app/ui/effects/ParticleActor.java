/*
 * spawn builds an effect from system, places it, starts it and adds it to effects; j advances
 * every effect by delta after super.j and removes the complete ones, and p draws what remains with
 * the batch.
 */
package app.ui.effects;

import h.d.a.n.q.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A layer of running particle effects. It takes no touches, and drops each effect once it is
 * complete.
 */
public class ParticleActor extends h.d.a.r.a.b {
  public final ParticleSystem system;
  /**
   * A plain ArrayList that spawn, j and p all use, so they must run on one thread; an add during
   * iteration would throw ConcurrentModificationException.
   */
  public final List<f_2> effects = new ArrayList<>();

  public ParticleActor(ParticleSystem system) {
    this.system = system;
    f = h.d.a.r.a.i_2.disabled;
  }

  /**
   * Starts the effect at a point given in stage coordinates.
   */
  public void spawn(float x, float y, String file) {
    // The layer's origin in stage coordinates; the effect is placed where this actor draws.
    h.d.a.p.k_2 origin = x(new h.d.a.p.k_2());
    f_2 effect = system.obtain(file);
    // With x 100, origin.a_4 40 and i_3 10 the effect sits at 70.
    effect.setPosition(x - origin.a_4 + i_3, y - origin.b + j);
    effect.start();
    effects.add(effect);
  }

  @Override
  public void j(float delta) {
    super.j(delta);
    for (Iterator<f_2> it = effects.iterator(); it.hasNext(); ) {
      f_2 effect = it.next();
      effect.update(delta);
      if (effect.isComplete()) {
        it.remove();
      }
    }
  }

  @Override
  public void p(h.d.a.n.q.a batch, float parentAlpha) {
    // parentAlpha is not applied to the effects.
    for (f_2 effect : effects) {
      effect.draw(batch);
    }
  }
}
