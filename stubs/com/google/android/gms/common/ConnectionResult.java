// Stands in for Play services' ConnectionResult.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SERVICE_MISSING = 1;

    /** error code */
    public final int b;

    public ConnectionResult(int code) {
        b = code;
    }
}
