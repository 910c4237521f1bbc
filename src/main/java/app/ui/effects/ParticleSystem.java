/*
 * Each obtain call constructs a new f_2 from the template manager.r returns for file, so two
 * callers never get the same effect object.
 */
package app.ui.effects;

import h.d.a.n.q.f_2;

/**
 * Hands out particle effects copied from the templates the asset manager has loaded.
 */
public class ParticleSystem {
  public final h.d.a.j.e_2 manager;

  public ParticleSystem(h.d.a.j.e_2 manager) {
    this.manager = manager;
  }

  /**
   * The file must have been queued and loaded as a particle effect.
   */
  public f_2 obtain(String file) {
    return new f_2(manager.r(file, f_2.class));
  }
}
