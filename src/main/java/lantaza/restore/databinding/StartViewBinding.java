/*
 * Immutable holder of the start screen's views, rooted in a ScrollView, with five MaterialButtons
 * for exit, privacy, rate, scan and share, plus images and Guidelines.
 */
package lantaza.restore.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_start.
 */
public final class StartViewBinding {
    public final ScrollView root;
    public final ImageView bottomImage;
    public final MaterialButton exit;
    public final Guideline guidelineEnd;
    public final Guideline guidelineHalfWidth;
    public final Guideline guidelineStart;
    public final ImageView navigateBack;
    public final MaterialButton privacy;
    public final MaterialButton rate;
    public final MaterialButton scan;
    public final MaterialButton share;
    public final ImageView topImage;

    /**
     * There is no inflate or bind method here, so every view arrives through this constructor, in
     * alphabetical order after root. The five buttons accept one another's slots, as do the three
     * ImageViews and the three Guidelines, so a mistake compiles and later code acts on the wrong
     * view.
     */
    public StartViewBinding(ScrollView root, ImageView bottomImage, MaterialButton exit, Guideline guidelineEnd,
                            Guideline guidelineHalfWidth, Guideline guidelineStart, ImageView navigateBack,
                            MaterialButton privacy, MaterialButton rate, MaterialButton scan, MaterialButton share,
                            ImageView topImage) {
        this.root = root;
        this.bottomImage = bottomImage;
        this.exit = exit;
        this.guidelineEnd = guidelineEnd;
        this.guidelineHalfWidth = guidelineHalfWidth;
        this.guidelineStart = guidelineStart;
        this.navigateBack = navigateBack;
        this.privacy = privacy;
        this.rate = rate;
        this.scan = scan;
        this.share = share;
        this.topImage = topImage;
    }
}
