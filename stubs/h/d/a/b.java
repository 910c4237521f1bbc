// Stand-in for libGDX ApplicationListener/ApplicationAdapter: the backend calls these on the main thread.
package h.d.a;

public abstract class b {
    public void create() {
    }

    public void resize(int width, int height) {
    }

    /** render */
    public void a() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
    }
}
