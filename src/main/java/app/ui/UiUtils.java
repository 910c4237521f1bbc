/*
 * Static helpers for scene2d: tinting a batch from an actor's color, attaching back-key handling,
 * shifting font data fields, setting drawable padding and producing a 1x1 white texture.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class UiUtils {
  public static final Color tmpColor = new Color();

  public static void drawTinted(Actor actor, Batch batch, float parentAlpha) {
    Color color = actor.getColor();
    // Only the fourth batch argument is scaled by parentAlpha, for example 0.5 times 0.5 gives
    // 0.25; the other three color fields pass through unchanged.
    float alpha = color.d * parentAlpha;
    batch.setColor(color.a_4, color.b, color.c, alpha);
  }

  public static void addBackAction(Actor target, final Runnable back) {
    target.addListener(new BackKeyListener(back));
  }

  @Deprecated
  public static void removeFontPadding(h.d.a.n.q.b.a fontData) {
    // Example: e 2 and g 3 give padY 5, so u and j grow by 5, k shrinks by 5 and l shrinks by 3
    // before the four fields are zeroed.
    float padY = fontData.e + fontData.g;
    fontData.u += padY;
    fontData.j += padY;
    fontData.k -= padY;
    fontData.l -= fontData.g;
    fontData.e = 0;
    fontData.h_4 = 0;
    fontData.g = 0;
    fontData.f = 0;
  }

  @Deprecated
  public static Texture ensureWhiteTexture(Texture texture) {
    Pixmap blank = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
    blank.setColor(0xFFFFFFFF);
    blank.fill();
    PixmapTextureData data = new PixmapTextureData(blank, null, false, true);
    // A null argument creates a new texture; otherwise the given texture is reloaded with the
    // white pixel data and the same object is returned.
    if (texture == null) {
      texture = new Texture(data);
    } else {
      texture.load(data);
    }
    return texture;
  }

  public static Drawable setPadding(Drawable drawable, float left, float top, float bottom, float right) {
    drawable.g(left);
    drawable.i(top);
    drawable.d(bottom);
    drawable.k(right);
    return drawable;
  }
}
