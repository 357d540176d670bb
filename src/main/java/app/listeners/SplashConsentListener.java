package app.listeners;

import com.lantaza.restoreee.activities.SplashActivity;

import app.data.NullChecks;

import callbacks.ConsentListener;

import consent.GoogleMobileAdsConsentManager;

/**
 * Receives the consent result for SplashActivity and moves on to the next screen when ads may be
 * requested or when the activity's canProceed flag is set.
 */
public final class SplashConsentListener implements ConsentListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentResult() {
        SplashActivity activity = this.activity;
        GoogleMobileAdsConsentManager consentManager = activity.googleMobileAdsConsentManager;
        if (consentManager == null) {
            NullChecks.throwUninitialized("googleMobileAdsConsentManager");
            throw null;
        }
        // If neither condition holds, this callback leaves the splash screen where it is.
        if (consentManager.canRequestAds() || activity.canProceed) {
            activity.openNextScreen();
        }
    }
}
