// Stand-in for the app's access to its consent manager over the User Messaging Platform (not rebuilt).
package consentutil;

import android.content.Context;

import consent.GoogleMobileAdsConsentManager;

public interface ConsentManagerProvider {
    GoogleMobileAdsConsentManager getInstance(Context context);
}
