/*
 * Immutable set of a version code, two booleans and two ints, read through SwitchingCreator(16)
 * and nested inside ValidateRequest. The three int parameters share a type, so their constructor
 * order must match the creator's.
 */
package app.service;

import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 16 of SwitchingCreator reads, in the order it passes them.
 */
public final class RequestFlags {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(16);

    public final int versionCode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int firstValue;
    public final int secondValue;

    public RequestFlags(int versionCode, boolean firstFlag, boolean secondFlag, int firstValue, int secondValue) {
        this.versionCode = versionCode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
