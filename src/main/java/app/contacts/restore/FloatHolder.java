package app.contacts.restore;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Immutable holder for a single float, used as ViewPager2's page transformer.
 */
public final class FloatHolder implements ViewPager2.PageTransformer {
    public final float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    /** Shifts each page towards the middle by value times its position, so its neighbours peek in. */
    @Override
    public final void transformPage(View page, float position) {
        page.setTranslationX(-value * position);
    }
}
