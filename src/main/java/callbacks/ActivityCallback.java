package callbacks;

import com.lantaza.restoreee.activities.Continuek;

/**
 * Consent callback shared by several screens; kind picks the action. 17 starts Continuek's ads SDK
 * once ads may be requested.
 */
public final class ActivityCallback implements ConsentListener {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentResult() {
        switch (kind) {
            default: {
                Continuek activity = (Continuek) target;
                if (activity.consentManager.canRequestAds()) {
                    activity.initializeMobileAdsSdk();
                }
            }
        }
    }
}
