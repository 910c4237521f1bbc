// Stands in for Play services' ConnectionResult.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SIGN_IN_REQUIRED = 4;

    /** error code */
    public final int b;

    /**
     * Keeps only the code, while Play services' ConnectionResult also carries a resolution
     * PendingIntent and a message.
     */
    public ConnectionResult(int code) {
        b = code;
    }
}
