// Stand-in for the Google Mobile Ads SDK's native ad loader builder (the SDK is not rebuilt).
package mobileads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import adclient.AdLoaderBuilderDelegate;

public final class NativeAdLoaderBuilder {
    public final AdLoaderBuilderDelegate delegate = new AdLoaderBuilderDelegate();
    private AdListener adListener;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
    }

    public NativeAdLoaderBuilder withAdListener(AdListener listener) {
        adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(delegate, adListener);
    }
}
