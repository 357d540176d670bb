package app.report;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 5 of SwitchingCreator reads, in the order it passes them.
 */
public final class ClientEvent {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(5);

    public final String text;
    public final int intValue;

    public ClientEvent(String text, int intValue) {
        this.text = text;
        this.intValue = intValue;
    }
}
