// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener (the SDK is not rebuilt).
package x3;

import com.google.android.gms.internal.ads.on;

public interface b_2 {
    void a(on nativeAd);
}
