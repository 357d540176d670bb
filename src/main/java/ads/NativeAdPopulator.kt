/*
 * Fills a freshly inflated native_small NativeAdView from a loaded ad and swaps it into the ad
 * container in place of the shimmer placeholder. The ad arrives through the overridden a(). The
 * callback's currentAd slot is state shared across calls: it holds the previously shown ad so that
 * ad can be released before the new one takes its place. Each call inflates a new view and clears
 * the container first, so afterwards the container holds exactly one ad view.
 */
package ads

import android.app.Activity
import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.on
import app.parcel.m2_2
import lantaza.restore.R
import adlog.AdLog
import nativeads.NativeAdHolder as NativeAdCallback

class NativeAdPopulator(
    private val activity: Activity,
    private val callback: NativeAdCallback,
    private val shimmerView: ShimmerFrameLayout,
    private val parentView: CardView,
    private val adLayout: FrameLayout,
) : x3.b_2 {
    private val layoutId: Int = R.layout.native_small

    override fun a(nativeAd: on) {
        val ad = nativeAd.a
        val inflater = activity.layoutInflater
        val adView =
            inflater.inflate(layoutId, null, false) as NativeAdView


        // Cleanup previous ad if it exists
        callback.currentAd?.let { previousAd ->
            try {
                (previousAd as on).a.x()
            } catch (e: RemoteException) {
                AdLog.error("", e)
            }
        }
        // The new ad is stored before any view is filled, so even if a later step throws, this ad
        // is the one released on the next call.
        callback.currentAd = nativeAd

        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        // Populate the ad view
        (adView.headlineView as TextView).text = try { ad.t() } catch (e: RemoteException) { AdLog.error("", e); null }

        // A RemoteException while reading the media source is logged and leaves mediaContent null,
        // so the rest of the ad is still filled and shown.
        adView.mediaView!!.mediaContent = try { if (ad.i() != null) m2_2(ad.i()) else null } catch (e: RemoteException) { AdLog.error("", e); null }

        // A missing body text collapses the view with GONE, so the layout closes the gap.
        if (nativeAd.a() == null) adView.bodyView!!.visibility = View.GONE else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.a()
        }

        // The value is read twice. A null on the first read hides the button with INVISIBLE, which
        // keeps its space, unlike GONE for the body.
        if (try { ad.s() } catch (e: RemoteException) { AdLog.error("", e); null } == null) adView.callToActionView!!.visibility = View.INVISIBLE else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = try { ad.s() } catch (e: RemoteException) { AdLog.error("", e); null }
        }

        val icon = nativeAd.c
        if (icon != null) (adView.iconView as ImageView).setImageDrawable(icon.b)
        // The icon view is made visible even when no icon object exists, so it then shows whatever
        // drawable the layout supplies.
        adView.iconView!!.visibility = View.VISIBLE

        // The ad is assigned only after every asset view is registered, so the NativeAdView binds
        // those views to it.
        adView.nativeAd = nativeAd

        // Display the ad and remove the shimmer effect
        shimmerView.visibility = View.GONE
        parentView.visibility = View.VISIBLE
        adLayout.removeAllViews()
        adLayout.addView(adView)
    }
}
