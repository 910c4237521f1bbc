// Stands in for Play Games' GameHelperUtils.
package h.e.c;

public class b {
    /** Names an activity result code. */
    public static String a(int code) {
        switch (code) {
            case -1: return "RESULT_OK";
            case 0: return "RESULT_CANCELED";
            case 10001: return "RESULT_RECONNECT_REQUIRED";
            default: return "Unknown activity result: " + code;
        }
    }
}
