// Stands in for Amazon Mobile Ads' registration: keeps the app key and flags.
package com.amazon.device.ads;

public class AdRegistration {
    public static String appKey;
    public static boolean testing;
    public static boolean logging;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void enableTesting(boolean enabled) {
        testing = enabled;
    }

    public static void enableLogging(boolean enabled) {
        logging = enabled;
    }
}
