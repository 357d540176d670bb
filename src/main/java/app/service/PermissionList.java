package app.service;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SwitchingCreator;

/**
 * The values case 12 of SwitchingCreator reads, in the order it passes them.
 */
public final class PermissionList {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(12);

    public final int intValue;
    public final ArrayList servers;

    public PermissionList(int intValue, ArrayList servers) {
        this.intValue = intValue;
        this.servers = servers;
    }
}
