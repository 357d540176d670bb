// Stand-in for the Google Mobile Ads SDK's entry point (the SDK is not rebuilt): initialising
// completes at once.
package adclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsClient {
    private static final AdsClient INSTANCE = new AdsClient();
    public int initializations;

    public static AdsClient getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        initializations++;
        listener.onInitializationComplete();
    }
}
