// Stand-in for the app's app-open ad manager over the Google Mobile Ads SDK (the SDK is not rebuilt):
// there is never an ad to show, so showing one completes at once.
package ads;

import android.app.Activity;
import android.app.Application;

import callbacks.ConsentListener;

public final class AppOpenAdManager {
    public AppOpenAdManager(Application application) {
    }

    public void showAdIfAvailable(Activity activity) {
    }

    public void show(Activity activity, ConsentListener listener) {
        listener.onConsentResult();
    }
}
