/*
 * Wraps a Runnable as a scene2d input listener that runs it on the back key or keycode 131, then
 * marks the event handled so it stops propagating.
 */
package app.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class BackKeyListener extends InputListener {
  public final Runnable runnable;

  public BackKeyListener(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public boolean keyDown(InputEvent evt, int keycode) {
    if ((keycode == Input.Keys.BACK) || (keycode == 131)) {
      runnable.run();
      evt.handle();
      return true;
    }
    return false;
  }

}
