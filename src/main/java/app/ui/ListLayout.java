/*
 * Builds a full-screen group holding a white background plus a foreground image and logo,
 * positioned from the stage's viewport size. The image and logo stay hidden until the group joins
 * a stage. At that point setStage sizes the group to the viewport, lays out the children, prepares
 * the image and reveals both. onLayout repeats the same layout later.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import app.ui.image.ImageUtils;

/**
 * Lays out a full-size background, a centered image and a logo.
 */
public class ListLayout extends Group implements Layoutable {
  public final Image background;
  public final Image image;
  public final Image logo;
  public float centerX, centerY;

  /**
   * Constructs a new ListLayout.
   *
   * @param image image for foreground.
   */
  public ListLayout(Drawable image, Drawable logo) {
    // ensureWhiteTexture(null) creates a fresh 1x1 white texture, which the background stretches
    // to the viewport size.
    background = new Image(UiUtils.ensureWhiteTexture(null));
    this.image = new Image(image, Scaling.stretch, Align.center);
    this.logo = new Image(logo, Scaling.stretch, Align.center);
    this.image.setVisible(false);
    this.logo.setVisible(false);
    addActor(background);
    addActor(this.image);
    addActor(this.logo);
  }

  @Override
  public void setStage(Stage stage) {
    super.setStage(stage);
    if (stage != null) {
      setBounds(0, 0, stage.getViewport().getWorldWidth(), stage.getViewport().getWorldHeight());
      layoutChildren();
      ImageUtils.prepare(image);
      image.setVisible(true);
      logo.setVisible(true);
    }
  }

  public final void layoutChildren() {
    this.centerX = getWidth() / 2;
    this.centerY = getHeight() / 2;
    // Needs a stage, since getStage() is dereferenced directly; setStage only calls this after a
    // non-null stage is set.
    background.setWidth(getStage().getViewport().getWorldWidth());
    background.setHeight(getStage().getViewport().getWorldHeight());
    logo.setScaling(Scaling.fit);
    logo.setHeight(160);
    logo.pack();
    // Align.right puts the logo's right edge at x 0 with its vertical center at centerY, so the
    // 160-tall logo sits left of the group's origin.
    logo.setPosition(0, centerY, Align.right);
    image.setSize(300, 300);
    // For a 1280x720 viewport, the 300x300 image spans x 490 to 790 and y 210 to 510.
    image.setPosition(centerX, centerY, Align.center);
  }

  @Override
  public void onLayout() {
    layoutChildren();
  }
}
