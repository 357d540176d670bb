package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * Views of Continuek's native ad card: a root, b icon, c body, d call to action, e headline, f media,
 * g price, h stars, i store, j card, k shimmer placeholder.
 */
public final class c6_2 {
    public final CardView a;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final MediaView f;
    public final TextView g;
    public final RatingBar h;
    public final TextView i;
    public final CardView j;
    public final ShimmerFrameLayout k;

    public c6_2(CardView a, ImageView b, TextView c, TextView d, TextView e, MediaView f, TextView g, RatingBar h,
                TextView i, CardView j, ShimmerFrameLayout k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
