/*
 * Immutable holder of the continue screen's views, including a nested NativeAdCardBinding for the
 * native ad card, so that callers reach each view as a field instead of looking it up. It has no
 * inflate or bind method, so whoever builds it must find every view and pass them in the
 * constructor's order. After root, that order runs alphabetically by field name.
 */
package lantaza.restore.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantaza.restoreee.custom.DotProgressBar;

/**
 * Views of activity_continue.
 */
public final class ActivityContinueBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final CardView adviewnative;
    public final RelativeLayout bannerContainer;
    public final TextView btnContinue;
    public final TextView btnExit;
    public final TextView btnRestore;
    public final TextView btnShare;
    public final DotProgressBar dotProgressBar;
    public final FrameLayout frameBanner;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayoutLoading;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAdPEPkms;
    public final NativeAdCardBinding shimerlayoutparentview;

    /**
     * The parameters include four FrameLayouts and four TextViews, so swapping two of the same
     * type compiles and binds the wrong view. No argument is checked for null.
     */
    public ActivityContinueBinding(ConstraintLayout root, FrameLayout adContainer, CardView adviewnative,
                                   RelativeLayout bannerContainer, TextView btnContinue, TextView btnExit,
                                   TextView btnRestore, TextView btnShare, DotProgressBar dotProgressBar,
                                   FrameLayout frameBanner, LinearLayout linearLayout, LinearLayout linearLayoutLoading,
                                   FrameLayout nativeAd, FrameLayout nativeAdPEPkms, NativeAdCardBinding shimerlayoutparentview) {
        this.root = root;
        this.adContainer = adContainer;
        this.adviewnative = adviewnative;
        this.bannerContainer = bannerContainer;
        this.btnContinue = btnContinue;
        this.btnExit = btnExit;
        this.btnRestore = btnRestore;
        this.btnShare = btnShare;
        this.dotProgressBar = dotProgressBar;
        this.frameBanner = frameBanner;
        this.linearLayout = linearLayout;
        this.linearLayoutLoading = linearLayoutLoading;
        this.nativeAd = nativeAd;
        this.nativeAdPEPkms = nativeAdPEPkms;
        this.shimerlayoutparentview = shimerlayoutparentview;
    }
}
