/*
 * Holds only the values read from a parcel. Unlike the SDK's class, which is itself parcelable and
 * writes these values back, this stub has no writeToParcel.
 */
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ns;

import app.ads.VideoOptions;
import app.overlay.ConnectionInfo;
import app.parcel.SwitchingCreator;

/**
 * Stand-in for the ads SDK's com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (the
 * SDK is not served, not rebuilt): the values case 4 of SwitchingCreator reads.
 */
public final class AdOverlayInfoParcel {
    public static final Parcelable.Creator CREATOR = new SwitchingCreator(4);

    public final ConnectionInfo connectionInfo;
    public final IBinder clickListener;
    public final IBinder overlayListener;
    public final IBinder webView;
    public final IBinder eventListener;
    public final String baseUrl;
    public final boolean customClose;
    public final String html;
    public final IBinder overlayBinder;
    public final int orientation;
    public final int overlayType;
    public final String url;
    public final ns versionInfo;
    public final String debugInfo;
    public final VideoOptions videoOptions;
    public final IBinder eventBinder;
    public final String requestId;
    public final String adId;
    public final String sessionId;
    public final IBinder serviceBinder;
    public final IBinder callbackBinder;
    public final IBinder reportBinder;
    public final boolean lastFlag;

    public AdOverlayInfoParcel(ConnectionInfo connectionInfo, IBinder clickListener, IBinder overlayListener, IBinder webView, IBinder eventListener, String baseUrl, boolean customClose, String html, IBinder overlayBinder, int orientation, int overlayType, String url, ns versionInfo, String debugInfo, VideoOptions videoOptions, IBinder eventBinder, String requestId, String adId, String sessionId, IBinder serviceBinder, IBinder callbackBinder, IBinder reportBinder, boolean lastFlag) {
        this.connectionInfo = connectionInfo;
        this.clickListener = clickListener;
        this.overlayListener = overlayListener;
        this.webView = webView;
        this.eventListener = eventListener;
        this.baseUrl = baseUrl;
        this.customClose = customClose;
        this.html = html;
        this.overlayBinder = overlayBinder;
        this.orientation = orientation;
        this.overlayType = overlayType;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugInfo = debugInfo;
        this.videoOptions = videoOptions;
        this.eventBinder = eventBinder;
        this.requestId = requestId;
        this.adId = adId;
        this.sessionId = sessionId;
        this.serviceBinder = serviceBinder;
        this.callbackBinder = callbackBinder;
        this.reportBinder = reportBinder;
        this.lastFlag = lastFlag;
    }
}
