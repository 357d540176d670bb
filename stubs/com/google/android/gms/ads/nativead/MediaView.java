// Stand-in for the Google Mobile Ads SDK's native media view (the SDK is not rebuilt): a plain frame
// holding the media content it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.parcel.m2_2;

public class MediaView extends FrameLayout {
    private m2_2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public m2_2 getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(m2_2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
