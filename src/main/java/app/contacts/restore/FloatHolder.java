package app.contacts.restore;

import holders.ValueHolder;

/**
 * Immutable holder for a single float, exposed as a ValueHolder.
 */
public final class FloatHolder implements ValueHolder {
    public final float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
