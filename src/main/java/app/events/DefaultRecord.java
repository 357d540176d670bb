package app.events;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values SwitchingCreator reads for every type outside 0 to 28, in the order it passes them.
 */
public final class DefaultRecord {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(-1);

    public final int intValue;
    public final long longValue;
    public final String text;

    public DefaultRecord(int intValue, long longValue, String text) {
        this.intValue = intValue;
        this.longValue = longValue;
        this.text = text;
    }
}
