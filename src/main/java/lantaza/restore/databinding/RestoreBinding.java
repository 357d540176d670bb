/*
 * Immutable holder of the restore screen's views: app bar, toolbar, the list of backup files, a
 * select-file label, a progress bar and empty-state text.
 */
package lantaza.restore.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of fragment_restore.
 */
public final class RestoreBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    public final RecyclerView backupFilesRecycler;
    public final TextView emptyView;
    public final ProgressBar progressBar;
    public final TextView selectFile;
    public final MaterialToolbar toolBar;

    /**
     * Built only through this constructor. emptyView and selectFile are both TextViews, so passing
     * them in the wrong order compiles and swaps their roles.
     */
    public RestoreBinding(ConstraintLayout root, AppBarLayout appBarLayout, RecyclerView backupFilesRecycler, TextView emptyView,
                          ProgressBar progressBar, TextView selectFile, MaterialToolbar toolBar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.backupFilesRecycler = backupFilesRecycler;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.selectFile = selectFile;
        this.toolBar = toolBar;
    }
}
