/*
 * Drives the Continuek activity under Robolectric with the choreographer paused, moving time with
 * AppRun.run. It checks that ads are initialized once and their native, banner and fullscreen
 * parts are filled, and that the loading layout gives way to the buttons after five seconds. It
 * also checks which intent each button starts and that the banner's state string follows the
 * activity lifecycle.
 */
package com.lantaza.restoreee.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import adclient.AdsClient;
import ads.AdmobAds;
import lantaza.restore.databinding.ActivityContinueBinding;

import java.time.Duration;

import lantaza.restore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppRun;

@RunWith(RobolectricTestRunner.class)
public class ContinuekTest {
    private Continuek continuek;
    private ActivityContinueBinding views;

    /**
     * With the choreographer paused, frames and delayed posts run only when AppRun.run moves time,
     * so the loading state can be seen before it ends. setup runs the activity through resume.
     */
    private ActivityController<Continuek> open() {
        ShadowChoreographer.setPaused(true);
        ActivityController<Continuek> controller = Robolectric.buildActivity(Continuek.class).setup();
        continuek = controller.get();
        views = continuek.binding;
        AppRun.run(Duration.ofMillis(100));
        return controller;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private Intent click(View button) {
        button.performClick();
        // Returns the intent the click started, or null if none was started.
        return shadowOf(continuek).getNextStartedActivity();
    }

    @Test
    public void adsLoadOnceThenContinueOpensMain() {
        // The counter lives on a shared singleton and may already be above zero, so only the rise
        // by one is checked.
        int initializations = AdsClient.getInstance().initializations;
        open();
        assertEquals(initializations + 1, AdsClient.getInstance().initializations);
        assertEquals("Contacts Backup", text(views.nativeAd.findViewById(R.id.ad_headline)));
        assertEquals("Keep a copy of your contacts.", text(views.nativeAd.findViewById(R.id.ad_body)));
        assertEquals("Open", text(views.nativeAd.findViewById(R.id.ad_call_to_action)));
        // The shimmer placeholder is hidden once the native ad is in place.
        assertEquals(View.GONE, views.shimerlayoutparentview.smalladView.getVisibility());
        assertEquals("Ad", text(views.bannerContainer.getChildAt(0)));
        AdmobAds ads = continuek.fullscreenAd;
        assertEquals(continuek.getString(R.string.ADS_ADMOB_FULLSCREEN_ID_Splash), ads.interstitialId);
        // A further layout pass must not create a second fullscreen ad, so the same instance must
        // remain.
        views.root.requestLayout();
        AppRun.run(Duration.ofMillis(100));
        assertSame(ads, continuek.fullscreenAd);

        assertEquals(View.GONE, views.linearLayout.getVisibility());
        // After five more seconds the loading layout is gone and the button layout shows.
        AppRun.run(Duration.ofSeconds(5));
        assertEquals(View.GONE, views.linearLayoutLoading.getVisibility());
        assertEquals(View.VISIBLE, views.linearLayout.getVisibility());

        // Continue shows the loading dialog and, once it is dismissed again, starts MainActivity
        // and finishes this activity.
        Intent main = click(views.btnContinue);
        assertSame(continuek.dialog, ShadowDialog.getLatestDialog());
        assertEquals("Loading Ad...", text(continuek.dialog.findViewById(R.id.loading_text)));
        assertFalse(continuek.dialog.isShowing());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(continuek.isFinishing());
    }

    @Test
    public void shareRateExitAndTheBannerFollowsTheActivity() {
        ActivityController<Continuek> controller = open();
        Intent share = click(views.btnShare);
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=lantaza.restore"));
        // btnRestore is the rate button: it sends a view intent for the store's details page of
        // the app.
        Intent rate = click(views.btnRestore);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=lantaza.restore", rate.getAction() + " " + rate.getDataString());

        // The banner's state string tracks pause and resume. Exit only marks the activity
        // finishing, so the destroy call is still needed for the banner to reach destroyed.
        controller.pause();
        assertEquals("paused", continuek.adView.state);
        controller.resume();
        assertEquals("resumed", continuek.adView.state);
        click(views.btnExit);
        assertTrue(continuek.isFinishing());
        controller.pause().stop().destroy();
        assertEquals("destroyed", continuek.adView.state);
    }
}
