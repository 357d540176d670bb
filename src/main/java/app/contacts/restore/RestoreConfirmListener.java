/*
 * Confirms a restore from a dialog. It shows the progress bar, then launches ImportVcardFile with
 * the list position captured when the listener was built. The which argument, the pressed button,
 * is not used.
 */
package app.contacts.restore;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import lantaza.restore.databinding.RestoreBinding;

import com.lantaza.restoreee.fragments.RestoreFragment;

import app.data.KotlinChecks;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RestoreConfirmListener implements DialogInterface.OnClickListener {
    public final RestoreFragment fragment;

    /**
     * The index of the chosen backup in the restore list, passed unchanged to ImportVcardFile.
     */
    public final int position;

    public RestoreConfirmListener(RestoreFragment restoreFragment, int position) {
        this.fragment = restoreFragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int position = this.position;
        RestoreFragment restoreFragment = this.fragment;
        KotlinChecks.checkNotNullParameter("this$0", restoreFragment);

        RestoreBinding binding = restoreFragment.binding;
        KotlinChecks.checkNotNull(binding);
        ProgressBar progressBar = binding.progressBar;
        KotlinChecks.checkNotNullExpressionValue("progressBar", progressBar);
        // The bar is shown here, on the thread handling the click, before any work starts. Views
        // may not be touched from the IO dispatcher.
        progressBar.setVisibility(View.VISIBLE);
        // The import runs on the IO dispatcher, in the scope of the fragment's view
        // lifecycle owner.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(restoreFragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImportVcardFile(restoreFragment, position, null));
    }
}
