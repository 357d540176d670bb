package app.common;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 23 of SwitchingCreator reads, in the order it passes them.
 */
public final class ErrorInfo {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(23);

    public final int intValue;
    public final int errorCode;
    public final String text;
    public final boolean flag;

    public ErrorInfo(int intValue, int errorCode, String text, boolean flag) {
        this.intValue = intValue;
        this.errorCode = errorCode;
        this.text = text;
        this.flag = flag;
    }
}
