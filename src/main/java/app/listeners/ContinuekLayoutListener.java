/*
 * Starts ad loading the first time the activity's view tree reports a global layout, but only if
 * the consent manager allows ad requests.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.lantaza.restoreee.activities.Continuek;

import app.data.NullChecks;

import consent.GoogleMobileAdsConsentManager;

public final class ContinuekLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Continuek activity;

    public ContinuekLayoutListener(Continuek activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int initialValue = Continuek.INITIAL_VALUE;
        Continuek activity = this.activity;
        NullChecks.checkParameter("this$0", activity);
        // getAndSet(true) returns the previous value, so only the first layout pass sees false and
        // continues. Later passes see true and do nothing, even if consent did not allow a request
        // the first time.
        if (!activity.readyToLoad.getAndSet(true)) {
            GoogleMobileAdsConsentManager consentManager = activity.consentManager;
            // The consent manager must be assigned before the first layout, or throwUninitialized
            // is reached.
            if (consentManager == null) {
                NullChecks.throwUninitialized("googleMobileAdsConsentManager");
                throw null;
            }
            if (consentManager.canRequestAds()) {
                activity.loadAds();
            }
        }
    }
}
