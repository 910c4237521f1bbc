// Stands in for the app's hook run after the Amazon app key is set.
package util;

public class AdRegistrationHooks {
    public static void afterSetAppKey() {
    }
}
