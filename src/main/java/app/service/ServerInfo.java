/*
 * Immutable record of nine values read through SwitchingCreator(13): three int codes, two longs,
 * two Strings and two more ints. The constructor has runs of same-typed parameters, such as the
 * three leading ints and the two Strings, so its order must exactly match how the creator passes
 * values, since a mix-up still compiles.
 */
package app.service;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 13 of SwitchingCreator reads, in the order it passes them.
 */
public final class ServerInfo {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(13);

    public final int firstCode;
    public final int secondCode;
    public final int thirdCode;
    public final long startTime;
    public final long endTime;
    public final String name;
    public final String label;
    public final int extraCode;
    public final int limit;

    public ServerInfo(int firstCode, int secondCode, int thirdCode, long startTime, long endTime, String name, String label, int extraCode, int limit) {
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.thirdCode = thirdCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.label = label;
        this.extraCode = extraCode;
        this.limit = limit;
    }
}
