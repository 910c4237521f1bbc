// Stand-in for libGDX LifecycleListener.
package h.d.a;

public interface i_2 {
    void pause();

    void resume();

    void dispose();
}
