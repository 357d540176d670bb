package app.parcel;

import android.os.Parcelable;

/**
 * The values case 2 of SwitchingCreator reads, in the order it passes them.
 */
public final class CodeRecord {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(2);

    public final int intValue;

    public CodeRecord(int intValue) {
        this.intValue = intValue;
    }
}
