// Stand-in for libGDX Input.
package com.badlogic.gdx;

public interface Input {
    class Keys {
        public static final int BACK = 4;
    }

    void setInputProcessor(InputProcessor processor);

    /** When set, BACK stops at the game view and does not reach the activity. */
    void setCatchBackKey(boolean catchBack);
}
