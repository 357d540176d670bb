/*
 * Immutable holder of a Bundle, a Feature array, an int and a nested ValidateRequest, read through
 * SwitchingCreator(17). The features array is stored as passed, not copied, so later changes by
 * its owner show through.
 */
package app.service;

import android.os.Bundle;
import android.os.Parcelable;

import app.common.Feature;
import app.parcel.SwitchingCreator;

/**
 * The values case 17 of SwitchingCreator reads, in the order it passes them.
 */
public final class ExtraRequest {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(17);

    public final Bundle bundle;
    public final Feature[] features;
    public final int intValue;
    public final ValidateRequest validateRequest;

    public ExtraRequest(Bundle bundle, Feature[] features, int intValue, ValidateRequest validateRequest) {
        this.bundle = bundle;
        this.features = features;
        this.intValue = intValue;
        this.validateRequest = validateRequest;
    }
}
