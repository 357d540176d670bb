// Stand-in for the Google Mobile Ads SDK's ad listener (the SDK is not rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(String error) {
    }
}
