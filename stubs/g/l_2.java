// Stands in for the ad SDK's task runner: it has no executor of its own, so callers fall back to o0.f.
package g;

public class l_2 {
    public static final l_2 h = new l_2();

    /** The SDK's executor; none here. */
    public Object d_4;

    public void a() {
    }

    /** Runs r once the SDK is ready; with no SDK host, it never is. */
    public void e(Runnable r) {
    }

    public static class b {
        /** Runs r on exec when exec is an executor. */
        public static boolean b(Object exec, Runnable r) {
            if (exec instanceof java.util.concurrent.Executor) {
                ((java.util.concurrent.Executor) exec).execute(r);
                return true;
            }
            return false;
        }
    }
}
