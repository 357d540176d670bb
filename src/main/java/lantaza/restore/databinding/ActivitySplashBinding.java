/*
 * Holds the splash screen's root, progress dots and timer text, and can inflate that layout
 * itself.
 */
package lantaza.restore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantaza.restoreee.custom.DotProgressBar;

import lantaza.restore.R;

/**
 * Views of activity_splash.
 */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final DotProgressBar dotProgressBar;
    public final TextView timer;

    public ActivitySplashBinding(ConstraintLayout root, DotProgressBar dotProgressBar, TextView timer) {
        this.root = root;
        this.dotProgressBar = dotProgressBar;
        this.timer = timer;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // A null parent returns the root detached, so its layout_ attributes are ignored until it
        // is added to a parent. The cast throws unless the layout's root is a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return new ActivitySplashBinding((ConstraintLayout) root, root.findViewById(R.id.dotProgressBar), root.findViewById(R.id.timer));
    }
}
