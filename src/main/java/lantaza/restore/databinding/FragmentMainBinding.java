/*
 * Immutable holder of the main screen's views: its top and bottom images, a back arrow, three
 * Guidelines and the ViewPager2 of widget pages.
 */
package lantaza.restore.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of fragment_main.
 */
public final class FragmentMainBinding {
    public final ConstraintLayout root;
    public final ImageView bottomImage;
    public final Guideline guidelineEnd;
    public final Guideline guidelineHalfWidth;
    public final Guideline guidelineStart;
    public final ImageView navigateBack;
    public final ImageView topImage;
    public final ViewPager2 widgetViewPager;

    /**
     * There is no inflate or bind method, so a caller passes every view. The three Guideline
     * parameters accept one another, as do the three ImageView parameters, so an order mistake
     * compiles and binds the wrong view.
     */
    public FragmentMainBinding(ConstraintLayout root, ImageView bottomImage, Guideline guidelineEnd, Guideline guidelineHalfWidth,
                               Guideline guidelineStart, ImageView navigateBack, ImageView topImage, ViewPager2 widgetViewPager) {
        this.root = root;
        this.bottomImage = bottomImage;
        this.guidelineEnd = guidelineEnd;
        this.guidelineHalfWidth = guidelineHalfWidth;
        this.guidelineStart = guidelineStart;
        this.navigateBack = navigateBack;
        this.topImage = topImage;
        this.widgetViewPager = widgetViewPager;
    }
}
