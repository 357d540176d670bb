/*
 * Immutable holder of a version code, an IBinder, a ConnectionResult and two booleans, read
 * through SwitchingCreator(15). The two boolean parameters are adjacent and share a type, so
 * swapping them compiles silently, and the creator relies on the constructor's order.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcelable;

import app.common.ConnectionResult;
import app.parcel.SwitchingCreator;

/**
 * The values case 15 of SwitchingCreator reads, in the order it passes them.
 */
public final class ResolveRequest {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(15);

    public final int versionCode;
    public final IBinder binder;
    public final ConnectionResult connectionResult;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ResolveRequest(int versionCode, IBinder binder, ConnectionResult connectionResult, boolean firstFlag, boolean secondFlag) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
