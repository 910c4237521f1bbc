// Stand-in for libGDX EventListener.
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
    /** True when the listener handled the event. */
    boolean handle(Event event);
}
