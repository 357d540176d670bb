package app.auth;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 8 of SwitchingCreator reads, in the order it passes them.
 */
public final class ServiceId {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(8);

    public final String text;
    public final int intValue;

    public ServiceId(String text, int intValue) {
        this.text = text;
        this.intValue = intValue;
    }
}
