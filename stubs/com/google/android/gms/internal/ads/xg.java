// Stand-in for the Google Mobile Ads SDK's native ad options (the SDK is not rebuilt): only kept.
package com.google.android.gms.internal.ads;

import adclient.VideoSettingsParcel;

public final class xg {
    public final VideoSettingsParcel videoOptions;

    public xg(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, VideoSettingsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeDirection, boolean clickToExpand) {
        this.videoOptions = videoOptions;
    }
}
