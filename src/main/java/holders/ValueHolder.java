package holders;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A value that ViewPager2 applies to its pages as they scroll.
 */
public interface ValueHolder extends ViewPager2.PageTransformer {
}
