/*
 * The origin comes from the width and height at call time, so call prepare after the image has its
 * final size.
 */
package app.ui.image;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class ImageUtils {
  /** Centres the origin, so scale actions pivot on the middle of the image. */
  public static void prepare(Image image) {
    image.setOriginX(image.getWidth() / 2);
    image.setOriginY(image.getHeight() / 2);
  }
}
