/*
 * Immutable holder of a token, a binder and two flags, set once through the constructor.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 24 of SwitchingCreator reads, in the order it passes them.
 */
public final class TokenRecord {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(24);

    public final String token;
    public final IBinder binder;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * The two booleans sit side by side, so swapping them compiles but exchanges firstFlag and
     * secondFlag.
     */
    public TokenRecord(String token, IBinder binder, boolean firstFlag, boolean secondFlag) {
        this.token = token;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
