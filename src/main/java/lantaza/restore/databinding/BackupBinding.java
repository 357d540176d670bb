/*
 * Immutable holder of the backup screen's views, which takes every view through its constructor
 * because it has no inflate or bind method of its own. Five of the fields are Guidelines and
 * several are image views, so the parameter order, alphabetical after root, is the only thing
 * keeping each view in its own field.
 */
package lantaza.restore.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_backup.
 */
public final class BackupBinding {
    public final ConstraintLayout root;
    public final MaterialButton backup;
    public final TextView backupText;
    public final ImageView bottomImage;
    public final TextView emptyView;
    public final Guideline guidelineEnd;
    public final Guideline guidelineEnd2;
    public final Guideline guidelineHalfWidth;
    public final Guideline guidelineStart;
    public final Guideline guidelineStart2;
    public final AppCompatImageView icon;
    public final ImageView navigateBack;
    public final AppCompatImageView personImage;
    public final ProgressBar progressBar;
    public final ImageView topImage;

    /**
     * AppCompatImageView extends ImageView, so icon and personImage could be passed into any
     * ImageView slot, and the five Guideline slots accept one another. A mix-up compiles and only
     * shows when the wrong view moves. Nulls are stored unchecked.
     */
    public BackupBinding(ConstraintLayout root, MaterialButton backup, TextView backupText, ImageView bottomImage,
                         TextView emptyView, Guideline guidelineEnd, Guideline guidelineEnd2, Guideline guidelineHalfWidth,
                         Guideline guidelineStart, Guideline guidelineStart2, AppCompatImageView icon, ImageView navigateBack,
                         AppCompatImageView personImage, ProgressBar progressBar, ImageView topImage) {
        this.root = root;
        this.backup = backup;
        this.backupText = backupText;
        this.bottomImage = bottomImage;
        this.emptyView = emptyView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineHalfWidth = guidelineHalfWidth;
        this.guidelineStart = guidelineStart;
        this.guidelineStart2 = guidelineStart2;
        this.icon = icon;
        this.navigateBack = navigateBack;
        this.personImage = personImage;
        this.progressBar = progressBar;
        this.topImage = topImage;
    }
}
