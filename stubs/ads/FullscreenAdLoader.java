// Stand-in for the app's interstitial loader over the Google Mobile Ads SDK (the SDK is not rebuilt):
// showing the ad shows nothing and confirms at once.
package ads;

import android.app.Activity;

import callbacks.ConfirmCallback;

public final class FullscreenAdLoader {
    public final Activity activity;
    public String adUnitId;

    public FullscreenAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void register(ConfirmCallback callback) {
        callback.onConfirm();
    }
}
