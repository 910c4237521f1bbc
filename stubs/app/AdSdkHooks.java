// Stands in for the app's ad-SDK-ready hook.
package app;

public class AdSdkHooks {
    public static void onSdkReady() {
    }
}
