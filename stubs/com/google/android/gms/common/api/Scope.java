package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SwitchingCreator;
import app.serial.ParcelWriter;

/**
 * Stand-in for Play services' com.google.android.gms.common.api.Scope (not rebuilt; the served
 * basement class has no constructor the app calls): the values case 10 of SwitchingCreator reads,
 * written in its layout.
 */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(10);

    public final String text;
    public final int intValue;

    public Scope(String text, int intValue) {
        this.text = text;
        this.intValue = intValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, intValue);
        ParcelWriter.writeString(parcel, 2, text);
        ParcelWriter.endHeader(parcel, headerPosition);
    }
}
