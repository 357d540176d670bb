/*
 * Starts a contacts backup or leaves the backup screen, depending on the action value fixed at
 * construction. For action 0 it builds a timestamped .vcf path under the public Documents folder's
 * Contact_Recovery directory and opens an output stream on it. It stores the path, the stream and
 * a File for it on the fragment, shows the progress bar, and launches ExportContactsLauncher with
 * the path in the fragment's view lifecycle scope. Any other action navigates up. Checked
 * exceptions from the file work are rethrown unchecked through sneakyThrow.
 */
package app.contacts.restore;

import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

import lantaza.restore.databinding.BackupBinding;
import com.lantaza.restoreee.fragments.BackupFragment;

import java.io.File;
import java.io.FileOutputStream;

import app.data.KotlinChecks;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BackupClickListener implements View.OnClickListener {
    /**
     * Only 0 starts a backup; every other value takes the navigate-up branch.
     */
    public final int action;

    public final BackupFragment fragment;

    public BackupClickListener(BackupFragment backupFragment, int action) {
        this.action = action;
        this.fragment = backupFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int action = this.action;
            BackupFragment backupFragment = this.fragment;

            switch (action) {
                case 0: {
                    KotlinChecks.checkNotNullParameter("this$0", backupFragment);
                    // The name is made unique per millisecond; when currentTimeMillis returns 123
                    // it is contacts_123.vcf.
                    backupFragment.backupPath = "contacts_" + System.currentTimeMillis() + ".vcf";
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/Contact_Recovery");
                    // mkdirs also creates missing parent folders. Its result is ignored, so a
                    // failed mkdirs only shows up when the FileOutputStream below throws.
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    backupFragment.backupName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/Contact_Recovery/" + backupFragment.backupPath;
                    // With append false, any existing file of that name is truncated. The stream
                    // is kept on the fragment rather than closed here.
                    backupFragment.outputStream = new FileOutputStream(backupFragment.backupName, false);

                    String str = backupFragment.backupName;
                    File file2 = str != null ? new File(str) : null;
                    backupFragment.backupFile = file2;
                    KotlinChecks.checkNotNull(file2);
                    if (!file2.exists()) {
                        File backupFile = backupFragment.backupFile;
                        KotlinChecks.checkNotNull(backupFile);
                        backupFile.createNewFile();
                    }

                    // The path is read once here and handed to the coroutine, so later changes to
                    // backupName don't affect this export.
                    String str2 = backupFragment.backupName;
                    BackupBinding binding = backupFragment.binding;
                    KotlinChecks.checkNotNull(binding);
                    ProgressBar progressBar = binding.progressBar;
                    KotlinChecks.checkNotNullExpressionValue("progressBar", progressBar);
                    // The spinner stays up until the export hides it.
                    progressBar.setVisibility(View.VISIBLE);
                    // The launch is tied to the view lifecycle owner, so the export is cancelled
                    // if the fragment's view is destroyed. EmptyCoroutineContext adds nothing, so
                    // the scope's own dispatcher runs it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(backupFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportContactsLauncher(backupFragment, str2, null));
                    return;
                }
                default: {
                    KotlinChecks.checkNotNullParameter("this$0", backupFragment);
                    NavHostFragment.findNavController(backupFragment).navigateUp();
                    return;
                }
            }
        } catch (Throwable throwable) {
            // onClick cannot declare checked exceptions, so an IOException from creating the file
            // leaves this method as the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
