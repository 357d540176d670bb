// Stand-in for the Google Mobile Ads SDK's banner view (the SDK is not rebuilt): an empty view that
// follows the activity's pause, resume and destroy.
package mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public final class BannerAdView extends FrameLayout {
    public String state = "created";

    public BannerAdView(Context context) {
        super(context);
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public void destroy() {
        state = "destroyed";
    }
}
