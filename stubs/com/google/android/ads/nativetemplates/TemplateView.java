// Stand-in for the native ads template view (not rebuilt): a plain frame that shows the headline of
// the ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.on;

public class TemplateView extends FrameLayout {
    private on nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public on getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(on ad) {
        nativeAd = ad;
        TextView headline = new TextView(getContext());
        headline.setText(ad.a.t());
        removeAllViews();
        addView(headline);
    }
}
