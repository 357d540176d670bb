/*
 * Tests for the start screen's buttons and for the privacy screen reached from it. Before each
 * test, frames are paused, an empty contacts provider is registered and MainActivity is started
 * with its permissions granted. shown returns the fragment the nav host displays now, and click
 * clicks a view of that fragment by id and then lets 200 ms pass, so every step is checked against
 * whatever screen is current at that moment.
 */
package com.lantaza.restoreee.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantaza.restoreee.activities.MainActivity;

import java.time.Duration;

import lantaza.restore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import testsupport.AppRun;

@RunWith(RobolectricTestRunner.class)
public class StartFragmentTest {
    private MainActivity activity;

    @Before
    public void start() {
        ShadowChoreographer.setPaused(true);
        AppRun.contacts();
        activity = AppRun.startMain();
    }

    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_start_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        shown().requireView().findViewById(id).performClick();
        AppRun.run(Duration.ofMillis(200));
    }

    @Test
    public void startScreenButtons() {
        // Under this run, rate starts no activity and the start screen stays in place.
        click(R.id.rate);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown() instanceof StartFragment);

        click(R.id.share);
        // share opens a chooser that wraps an ACTION_SEND intent carrying the recommendation text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Let me recommend you this application"));

        // scan moves to the dashboard, and the system back dispatcher returns to the start screen.
        click(R.id.scan);
        assertTrue(shown() instanceof MainFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.run(Duration.ofMillis(200));
        assertTrue(shown() instanceof StartFragment);
        // navigateBack on the start screen finishes the activity.
        click(R.id.navigateBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyUnderItsToolbarThenUpAndExit() {
        click(R.id.privacy);
        // The cast fails if the privacy button led anywhere other than the privacy screen.
        PrivacyFragment privacy = (PrivacyFragment) shown();
        MaterialToolbar toolbar = privacy.requireView().findViewById(R.id.toolBar);
        TextView text = privacy.requireView().findViewById(R.id.privacy);
        assertEquals(activity.getString(R.string.privacy_text), text.getText().toString());
        assertTrue(text.isShown());
        // The test requires MainActivity to have a support action bar while the privacy screen
        // shows.
        assertNotNull(activity.getSupportActionBar());

        // The up button has no id, so every ImageButton child of the toolbar is clicked to reach
        // it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        AppRun.run(Duration.ofMillis(200));
        assertTrue(shown() instanceof StartFragment);

        // exit on the start screen also finishes the activity.
        click(R.id.exit);
        assertTrue(activity.isFinishing());
    }
}
