/*
 * Immutable holder read through SwitchingCreator(18) that nests a RequestFlags and is itself
 * nested in ExtraRequest. The two int arrays are kept by reference, not copied. The count field is
 * stored on its own, and nothing here ties it to either array's length.
 */
package app.service;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 18 of SwitchingCreator reads, in the order it passes them.
 */
public final class ValidateRequest {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(18);

    public final RequestFlags requestFlags;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstValues;
    public final int count;
    public final int[] secondValues;

    public ValidateRequest(RequestFlags requestFlags, boolean firstFlag, boolean secondFlag, int[] firstValues, int count, int[] secondValues) {
        this.requestFlags = requestFlags;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValues = firstValues;
        this.count = count;
        this.secondValues = secondValues;
    }
}
