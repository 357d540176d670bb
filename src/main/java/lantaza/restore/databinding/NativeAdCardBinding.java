/*
 * Immutable holder of the native ad card's views: app icon, headline, body, price, store, rating,
 * media view and call-to-action, plus a ShimmerFrameLayout.
 */
package lantaza.restore.databinding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * Views of Continuek's native ad card, shimerlayoutparentview.
 */
public final class NativeAdCardBinding {
    public final CardView root;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final TextView adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final TextView adPrice;
    public final RatingBar adStars;
    public final TextView adStore;
    public final CardView shimerlayoutparentview;
    public final ShimmerFrameLayout smalladView;

    /**
     * Five parameters are TextViews, and two, root and shimerlayoutparentview, are CardViews. The
     * constructor stores whatever it is given, in order, so a swap among same-typed parameters
     * compiles and fills the wrong ad field. Nulls are not rejected.
     */
    public NativeAdCardBinding(CardView root, ImageView adAppIcon, TextView adBody, TextView adCallToAction, TextView adHeadline,
                               MediaView adMedia, TextView adPrice, RatingBar adStars, TextView adStore,
                               CardView shimerlayoutparentview, ShimmerFrameLayout smalladView) {
        this.root = root;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.shimerlayoutparentview = shimerlayoutparentview;
        this.smalladView = smalladView;
    }
}
