// Stand-in for the Google Mobile Ads SDK's logger (the SDK is not rebuilt).
package adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
