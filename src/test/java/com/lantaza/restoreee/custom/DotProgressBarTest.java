/*
 * Checks DotProgressBar's three dots. Becoming visible starts its progress animator, which
 * launches a pulse animator for each dot in turn. Becoming gone stops it, so no further dot
 * starts.
 */
package com.lantaza.restoreee.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class DotProgressBarTest {

    @Test
    public void visibleStartsTheDotPulsesAndGoneStopsThem() {
        // Frames follow the clock, so the animation can be looked at part way.
        ShadowChoreographer.setPaused(true);
        // Built directly with an empty attribute set, not inflated from a layout.
        DotProgressBar bar = new DotProgressBar(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        assertEquals(3, bar.dotProgressBar.getChildCount());
        View first = bar.dotProgressBar.getChildAt(0);

        bar.setVisibility(View.VISIBLE);
        assertTrue(bar.progressAnimator.isRunning());
        // Twenty-five frames of 20 ms each move the clock 500 ms.
        for (int frame = 0; frame < 25; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The progress step has moved on to the second dot; the first is part way through its pulse.
        assertTrue(bar.animators.get(0).isRunning());
        assertTrue(bar.animators.get(1).isRunning());
        assertFalse(bar.animators.get(2).isRunning());
        assertTrue(first.getScaleX() > 0.5f && first.getScaleY() == first.getScaleX());

        // After gone, a full second passes, yet the third dot's pulse never starts, because the
        // step that would launch it was stopped.
        bar.setVisibility(View.GONE);
        assertFalse(bar.progressAnimator.isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(bar.animators.get(2).isRunning());
    }
}
