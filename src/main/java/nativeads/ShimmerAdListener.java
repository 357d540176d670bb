package nativeads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;

/**
 * Hides the shimmer placeholder of the native ad slot when no ad could be loaded.
 */
public final class ShimmerAdListener extends AdListener {
    public final ShimmerFrameLayout placeholder;

    public ShimmerAdListener(ShimmerFrameLayout placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        placeholder.setVisibility(View.GONE);
    }
}
