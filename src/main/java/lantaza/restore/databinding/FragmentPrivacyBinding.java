/*
 * Immutable holder of the privacy screen's root, its text view and its toolbar, filled only
 * through the constructor because it has no inflate or bind method.
 */
package lantaza.restore.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of fragment_privacy.
 */
public final class FragmentPrivacyBinding {
    public final ConstraintLayout root;
    public final TextView privacy;
    public final MaterialToolbar toolBar;

    public FragmentPrivacyBinding(ConstraintLayout root, TextView privacy, MaterialToolbar toolBar) {
        this.root = root;
        this.privacy = privacy;
        this.toolBar = toolBar;
    }
}
