/*
 * onLayout takes no size, so an implementer reads the new dimensions itself.
 */
package app.ui;

/**
 * A root actor that lays itself out again when the screen size changes.
 */
public interface Layoutable {
  void onLayout();
}
