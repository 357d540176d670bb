package app.auth;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 7 of SwitchingCreator reads, in the order it passes them.
 */
public final class ServiceAccount {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(7);

    public final String text;
    public final String accountType;

    public ServiceAccount(String text, String accountType) {
        this.text = text;
        this.accountType = accountType;
    }
}
