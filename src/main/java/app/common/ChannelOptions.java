/*
 * Immutable holder of a name, four flags and a binder, set once through the constructor.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 22 of SwitchingCreator reads, in the order it passes them.
 */
public final class ChannelOptions {
    /**
     * Creator case 22 reads the values for this type from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(22);

    public final String name;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final IBinder binder;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    /**
     * Keep the parameter order: four booleans sit here, so reordering them would swap flags
     * without a compile error.
     */
    public ChannelOptions(String name, boolean firstFlag, boolean secondFlag, IBinder binder, boolean thirdFlag, boolean fourthFlag) {
        this.name = name;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.binder = binder;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }
}
