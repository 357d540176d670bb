/*
 * Immutable request record of fourteen values that, unlike its sibling holders, implements
 * Parcelable. Reading goes through SwitchingCreator(19) and writing through the static
 * SwitchingCreator.writeRequest, so both directions live in that one class and must stay in step
 * with this constructor's order. The constructor stores the arrays, the Bundle and the IBinder as
 * given, without copying.
 */
package app.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.common.Feature;
import app.parcel.SwitchingCreator;

/**
 * The values case 19 of SwitchingCreator reads, in the order it passes them; written by
 * SwitchingCreator.writeRequest.
 */
public final class GetServiceRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(19);
    /**
     * Shared zero-length arrays: having no elements, they cannot be changed, so one instance can
     * stand for any empty scope or feature list.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] defaultFeatures;
    public final Feature[] apiFeatures;
    public final boolean primaryFlag;
    public final int extraCode;
    public final boolean secondaryFlag;
    public final String tag;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean primaryFlag, int extraCode, boolean secondaryFlag, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.primaryFlag = primaryFlag;
        this.extraCode = extraCode;
        this.secondaryFlag = secondaryFlag;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors, in the written parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Passes this object and the caller's flags on unchanged, so writeRequest alone decides
        // the field layout.
        SwitchingCreator.writeRequest(this, parcel, flags);
    }
}
