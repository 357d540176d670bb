package app.parcel;

import android.os.Parcelable;

/**
 * The values case 0 of SwitchingCreator reads, in the order it passes them.
 */
public final class EntryRecord {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(0);

    public final int code;
    public final int subCode;
    public final long time;
    public final String message;

    public EntryRecord(int code, int subCode, long time, String message) {
        this.code = code;
        this.subCode = subCode;
        this.time = time;
        this.message = message;
    }
}
