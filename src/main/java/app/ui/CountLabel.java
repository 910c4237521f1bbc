/*
 * Shows an integer count as label text. updateText must be called after count changes; with
 * autoSize on, which the constructor always sets, the label is then shrunk or grown to its
 * preferred size.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class CountLabel extends Label {
  public final boolean autoSize;
  public int count;

  public CountLabel(LabelStyle style) {
    super(null, style);
    autoSize = true;
    updateText();
  }

  public final void updateText() {
    setText(formatNumber(count));
    if (autoSize) {
      setSize(getPrefWidth(), getPrefHeight());
      pack();
    }
  }

  public String formatNumber(int count) {
    return Integer.toString(count);
  }
}
