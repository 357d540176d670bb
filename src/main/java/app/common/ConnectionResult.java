/*
 * Immutable holder of two ints, a pending intent and a message, set once through the constructor.
 */
package app.common;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 20 of SwitchingCreator reads, in the order it passes them.
 */
public final class ConnectionResult {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(20);

    public final int intValue;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String message;

    /**
     * The two leading ints share a type, so passing them in the wrong order compiles but swaps
     * intValue and statusCode.
     */
    public ConnectionResult(int intValue, int statusCode, PendingIntent pendingIntent, String message) {
        this.intValue = intValue;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
