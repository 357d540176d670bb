/*
 * Immutable holder of a name, a time, a payload, an extras Bundle and four strings, set once
 * through the constructor.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcelable;

import app.events.PayloadBundle;

/**
 * The values case 1 of SwitchingCreator reads, in the order it passes them.
 */
public final class EntryDetails {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(1);

    public final String name;
    public final long time;
    /**
     * Wrapped payload bundle, kept apart from the plain extras Bundle below.
     */
    public final PayloadBundle payload;
    public final Bundle extras;
    public final String origin;
    public final String source;
    public final String target;
    public final String label;

    /**
     * The four trailing String parameters share a type, so reordering them compiles but swaps
     * their values.
     */
    public EntryDetails(String name, long time, PayloadBundle payload, Bundle extras, String origin, String source, String target, String label) {
        this.name = name;
        this.time = time;
        this.payload = payload;
        this.extras = extras;
        this.origin = origin;
        this.source = source;
        this.target = target;
        this.label = label;
    }
}
