package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.ParcelReader;

/**
 * Stand-in for the ads SDK's version-info parcelable ns (the SDK is not served, not rebuilt). The
 * app reads it only nested in AdOverlayInfoParcel and names none of its fields, so its creator
 * passes over the whole object.
 */
public final class ns {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new ns();
        }

        @Override
        public Object[] newArray(int size) {
            return new ns[size];
        }
    };
}
