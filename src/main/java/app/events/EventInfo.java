package app.events;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 28 of SwitchingCreator reads, in the order it passes them.
 */
public final class EventInfo {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(28);

    public final String name;
    public final PayloadBundle payload;
    public final String origin;
    public final long time;

    public EventInfo(String name, PayloadBundle payload, String origin, long time) {
        this.name = name;
        this.payload = payload;
        this.origin = origin;
        this.time = time;
    }
}
