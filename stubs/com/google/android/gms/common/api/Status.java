package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.common.ConnectionResult;
import app.parcel.SwitchingCreator;

/**
 * Stand-in for Play services' com.google.android.gms.common.api.Status (not rebuilt; the served
 * basement class has no constructor the app calls): the values case 11 of SwitchingCreator reads.
 */
public final class Status {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(11);

    public final int versionCode;
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionResult connectionResult;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}
