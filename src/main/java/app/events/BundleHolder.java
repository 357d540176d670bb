package app.events;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 26 of SwitchingCreator reads, in the order it passes them.
 */
public final class BundleHolder {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(26);

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
