package app.contacts.restore;

import android.view.View;

import holders.ValueHolder;

/**
 * Immutable holder for a single float, exposed as a ValueHolder.
 */
public final class FloatHolder implements ValueHolder {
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
