// Stand-in for the app's consent manager over the User Messaging Platform (not rebuilt): consent is
// not required, so ads may always be requested and gathering consent calls back at once.
package consent

import android.app.Activity
import android.content.Context
import callbacks.ConsentListener
import consentutil.ConsentManagerProvider

class GoogleMobileAdsConsentManager private constructor() {
    fun canRequestAds(): Boolean = true

    fun gatherConsent(activity: Activity, listener: ConsentListener) {
        listener.onConsentResult()
    }

    companion object : ConsentManagerProvider {
        private val instance = GoogleMobileAdsConsentManager()

        override fun getInstance(context: Context): GoogleMobileAdsConsentManager = instance
    }
}
