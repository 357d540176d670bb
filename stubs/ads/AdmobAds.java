// Stand-in for the app's wrapper around the Google Mobile Ads SDK (the SDK is not rebuilt): a banner is
// a plain labelled view in its container; the interstitial shows nothing and completes at once.
package ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdmobAds {
    private final Context context;
    public String interstitialId;

    public AdmobAds(Context context) {
        this.context = context;
    }

    public void loadInterstitial(String adUnitId) {
        interstitialId = adUnitId;
    }

    public void showInterstitial(AdCallback callback) {
        callback.onComplete();
    }

    public void showBanner(ViewGroup container, String adUnitId) {
        TextView banner = new TextView(context);
        banner.setText("Ad");
        container.removeAllViews();
        container.addView(banner);
    }
}
