// Stand-in for the Google Mobile Ads SDK's native ad (the SDK is not rebuilt): one plain ad with a
// headline, a body and a call to action, and no icon or media.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class on {
    /** The ad's assets. */
    public final Assets a;
    /** The icon, absent here. */
    public final Icon c = null;

    public on(String headline, String body, String callToAction) {
        a = new Assets(headline, body, callToAction);
    }

    /** The body text. */
    public String a() {
        return a.body;
    }

    public static final class Assets {
        final String headline;
        final String body;
        final String callToAction;
        public boolean destroyed;

        Assets(String headline, String body, String callToAction) {
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
        }

        /** Headline. */
        public String t() {
            return headline;
        }

        /** Call to action. */
        public String s() {
            return callToAction;
        }

        /** Media content, absent here. */
        public Object i() {
            return null;
        }

        /** Releases the ad. */
        public void x() {
            destroyed = true;
        }
    }

    public static final class Icon {
        public Drawable b;
    }
}
