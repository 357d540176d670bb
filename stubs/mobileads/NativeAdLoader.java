// Stand-in for the Google Mobile Ads SDK's native ad loader (the SDK is not rebuilt): a request hands
// one plain ad to each native-ad listener.
package mobileads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.on;

import adclient.AdLoaderBuilderDelegate;

public final class NativeAdLoader {
    private final AdLoaderBuilderDelegate delegate;
    public final AdListener adListener;

    NativeAdLoader(AdLoaderBuilderDelegate delegate, AdListener adListener) {
        this.delegate = delegate;
        this.adListener = adListener;
    }

    public void loadAd(AdRequestSpec request) {
        for (oi listener : delegate.listeners) {
            listener.listener.a(new on("Contacts Backup", "Keep a copy of your contacts.", "Open"));
        }
    }
}
