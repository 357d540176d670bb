package app.events;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.SwitchingCreator;

/**
 * The values case 27 of SwitchingCreator reads, in the order it passes them.
 */
public final class PayloadBundle {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(27);

    public final Bundle bundle;

    public PayloadBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
