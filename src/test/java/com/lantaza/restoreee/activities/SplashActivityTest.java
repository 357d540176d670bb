/*
 * Runs SplashActivity under Robolectric with the choreographer paused and the main looper idled by
 * hand. It checks a countdown from 6 in the timer text, the running dot animation, exactly one ads
 * initialization, and that the activity starts Continuek and finishes when the countdown ends. A
 * second test checks that destroying the activity stops the dots.
 */
package com.lantaza.restoreee.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import adclient.AdsClient;

import com.lantaza.restoreee.custom.DotProgressBar;

import java.time.Duration;

import lantaza.restore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherCountsDownThenOpensContinue() {
        ShadowChoreographer.setPaused(true);
        int initializations = AdsClient.getInstance().initializations;
        // Only create runs here, so the initialization count can be checked before start and
        // resume.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        TextView timer = splash.findViewById(R.id.timer);
        DotProgressBar dots = splash.findViewById(R.id.dotProgressBar);
        // Consent answered at once and onCreate's own check both reached initializeAds.
        assertEquals(initializations + 1, AdsClient.getInstance().initializations);
        // Start-up takes a moment before the timer's first tick.
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        controller.start().resume().visible();
        // Running the tasks due now shows the first tick, 6.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("App is done loading in: 6", timer.getText().toString());
        // Half a second in, the progress animator runs and the first dot's scale has moved more
        // than 0.01 away from 0.5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(dots.progressAnimator.isRunning());
        assertNotEquals(0.5f, dots.dotProgressBar.getChildAt(0).getScaleX(), 0.01f);
        // Each further second lowers the count by one, from 5 to 1, and nothing is started in the
        // meantime.
        for (int left = 5; left >= 1; left--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("App is done loading in: " + left, timer.getText().toString());
        }
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // One more second shows Done., starts Continuek and finishes the splash without a second
        // ads initialization.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Done.", timer.getText().toString());
        assertEquals(Continuek.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(initializations + 1, AdsClient.getInstance().initializations);
    }

    @Test
    public void leavingTheSplashStopsItsDots() {
        ShadowChoreographer.setPaused(true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        DotProgressBar dots = controller.get().findViewById(R.id.dotProgressBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Destroying the activity must stop the progress animator, so it does not keep stepping
        // the dots of a view that is gone.
        assertTrue(dots.progressAnimator.isRunning());
        controller.pause().stop().destroy();
        assertFalse(dots.progressAnimator.isRunning());
    }
}
