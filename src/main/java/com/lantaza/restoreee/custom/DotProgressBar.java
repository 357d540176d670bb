package com.lantaza.restoreee.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ui.anim.IndexedUpdateListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import lantaza.restore.R;

/**
 * Row of three dots centred in this frame, each pulsing between half and full size. A repeating
 * progress animator runs only while the view is VISIBLE.
 */
public final class DotProgressBar extends FrameLayout {

    public static final int STABILITY = 0;

    public final int dotDrawable;
    public LinearLayout dotProgressBar;
    public final ArrayList<ValueAnimator> animators;
    public final int dotCount; // Number of dots
    public final int dotMargin; // Margin around each dot
    public final int dotSize; // Half the side length of each dot view
    public final long duration; // Total duration of the animation
    public final float maxScale; // Maximum scale of each dot during animation
    public final float minScale; // Minimum scale of each dot during animation
    public ValueAnimator progressAnimator; // Animator controlling the progress

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Calculate dot margin and size based on screen density (dpi)
        float dpi = getContext().getResources().getDisplayMetrics().densityDpi;
        // At 480 dpi the factor is 3, so the margin is 12 px and dotSize is 36 px, making each dot
        // 72 px square. The int cast drops fractional pixels.
        dotMargin = (int) ((dpi / 160) * 4); // Standard density = 160dpi; scale factor of 4
        dotSize = (int) ((dpi / 160) * 12); // Standard density = 160dpi; scale factor of 12
        minScale = 0.5f; // Minimum scale for dots
        maxScale = 1f; // Maximum scale for dots
        dotCount = 3; // Total number of dots
        animators = new ArrayList<>();
        duration = 1000L; // Total duration for the animation
        dotDrawable = R.drawable.ic_dot;

        // Container settings
        setClipChildren(false);
        setClipToPadding(false);
        dotProgressBar = new LinearLayout(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        dotProgressBar.setLayoutParams(lp);
        dotProgressBar.setClipChildren(false);
        dotProgressBar.setClipToPadding(false);
        addView(dotProgressBar);

        ValueAnimator animator;
        animators.clear();
        for (int i = 0; i < dotCount; i++) {
            // Create dot view
            View view = new View(getContext());
            // dotSize holds half the side, so the side is doubled here.
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(dotSize * 2, dotSize * 2);
            lp2.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
            view.setLayoutParams(lp2);
            // Starts at the same 0.5 as minScale, so a dot does not jump when its animator begins.
            view.setScaleX(0.5f);
            view.setScaleY(0.5f);
            view.setBackgroundResource(dotDrawable);
            dotProgressBar.addView(view);

            // Setup animator
            animator = ValueAnimator.ofFloat(minScale, maxScale);
            animator.addUpdateListener(new IndexedUpdateListener(3, view));
            // Integer division gives 1000 / 3 = 333 ms per half-pulse. One REVERSE repeat grows
            // then shrinks the dot, about 666 ms in total.
            animator.setDuration(duration / dotCount);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(1); // Pulsating effect
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animators.add(animator);
        }
        if (progressAnimator != null)
            progressAnimator.cancel();

        // Emits 0 to dotCount (0 to 3) over each 1000 ms cycle and restarts forever. It is created
        // here but only started from setVisibility.
        progressAnimator = ValueAnimator.ofInt(0, dotCount);
        if (progressAnimator != null)
            progressAnimator.addUpdateListener(new IndexedUpdateListener(2, this));
        if (progressAnimator != null)
            progressAnimator.setRepeatMode(ValueAnimator.RESTART);
        if (progressAnimator != null)
            progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        if (progressAnimator != null)
            progressAnimator.setDuration(duration);
        if (progressAnimator != null)
            progressAnimator.setInterpolator(new LinearInterpolator());
    }

    /**
     * Stop the animation when the progress bar is no longer visible
     */
    public final void stopAnimation() {
        if (progressAnimator.isRunning()) {
            // Stop the animation
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            // Ensure animation is running when visible
            if (progressAnimator != null) {
                progressAnimator.start();
            }
        } else {
            // Stop animation when not visible
            stopAnimation();
        }
        // The animator is started or stopped on every call, even when the visibility value does
        // not change.
        super.setVisibility(visibility);
    }
}
