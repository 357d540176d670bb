package app.contacts.restore;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import lantaza.restore.databinding.BackupBinding;
import com.lantaza.restoreee.fragments.BackupFragment;

import app.data.KotlinChecks;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * Runs after a backup finishes. It hides the progress bar and shows the saved file path in a
 * toast that tells whether every contact was written.
 */
public final class BackupCompleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupFragment fragment;
    public final String path;
    public final boolean failed;

    public BackupCompleteCoroutine(BackupFragment backupFragment, String str, boolean failed, Continuation completion) {
        super(2, completion);
        this.fragment = backupFragment;
        this.path = str;
        this.failed = failed;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BackupCompleteCoroutine(this.fragment, this.path, this.failed, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance and runs its body in one step, since the body never
        // suspends.
        BackupCompleteCoroutine backupCompleteCoroutine = (BackupCompleteCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        backupCompleteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);

        BackupFragment backupFragment = this.fragment;
        BackupBinding binding = backupFragment.binding;
        KotlinChecks.checkNotNull(binding);
        ProgressBar progressBar = binding.progressBar;
        KotlinChecks.checkNotNullExpressionValue("progressBar", progressBar);
        // GONE, not INVISIBLE, so the bar also stops taking layout space.
        progressBar.setVisibility(View.GONE);

        // requireContext throws if the fragment is no longer
        // attached.
        Toast.makeText(backupFragment.requireContext(), (this.failed ? "Backup Failed. Path: " : "Backup Successful. Path: ") + this.path, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
