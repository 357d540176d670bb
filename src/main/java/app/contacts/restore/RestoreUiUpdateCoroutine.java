/*
 * Updates the restore screen once a count is known. It always hides the progress bar. A positive
 * count redraws the adapter, shows the list and the selectFile heading, and hides emptyView. Zero
 * or less hides the list and heading and shows emptyView. Each view is reached through a fresh
 * read of binding that is checked for null. The body never suspends, so invoke runs it to
 * completion on a fresh instance.
 */
package app.contacts.restore;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import lantaza.restore.databinding.RestoreBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.restoreee.fragments.RestoreFragment;

import app.data.KotlinChecks;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.Unit;

public final class RestoreUiUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RestoreFragment fragment;

    /**
     * Only compared with zero: any positive value picks the list layout, and zero or a negative
     * value picks the empty layout.
     */
    public final int count;

    public RestoreUiUpdateCoroutine(RestoreFragment restoreFragment, int count, Continuation completion) {
        super(2, completion);
        this.fragment = restoreFragment;
        this.count = count;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RestoreUiUpdateCoroutine(this.fragment, this.count, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestoreUiUpdateCoroutine restoreUiUpdateCoroutine = (RestoreUiUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        restoreUiUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);

        RestoreFragment restoreFragment = this.fragment;
        RestoreBinding binding = restoreFragment.binding;
        KotlinChecks.checkNotNull(binding);
        ProgressBar progressBar = binding.progressBar;
        KotlinChecks.checkNotNullExpressionValue("progressBar", progressBar);
        progressBar.setVisibility(View.GONE);

        // A count of 3 takes this branch; a count of 0 takes the else branch.
        if (this.count > 0) {
            Adapter adapter = restoreFragment.adapter;
            if (adapter == null) {
                // The error names backupFilesAdapter, although the field read is adapter. It fires
                // after the bar is hidden but before any list view changes.
                KotlinChecks.throwUninitializedPropertyAccessException("backupFilesAdapter");
                throw null;
            }
            // notifyDataSetChanged rebinds every row, because the whole list may have changed.
            adapter.notifyDataSetChanged();
            RestoreBinding binding2 = restoreFragment.binding;
            KotlinChecks.checkNotNull(binding2);
            RecyclerView recyclerView = binding2.backupFilesRecycler;
            KotlinChecks.checkNotNullExpressionValue("backupFilesRecycler", recyclerView);
            // Each branch sets all three views, so the list and
            // emptyView never show together.
            recyclerView.setVisibility(View.VISIBLE);
            RestoreBinding binding3 = restoreFragment.binding;
            KotlinChecks.checkNotNull(binding3);
            TextView textView = binding3.selectFile;
            KotlinChecks.checkNotNullExpressionValue("selectFile", textView);
            textView.setVisibility(View.VISIBLE);
            RestoreBinding binding4 = restoreFragment.binding;
            KotlinChecks.checkNotNull(binding4);
            TextView textView2 = binding4.emptyView;
            KotlinChecks.checkNotNullExpressionValue("emptyView", textView2);
            textView2.setVisibility(View.GONE);
        } else {
            // This branch never reads the adapter, so it works even when the adapter was never
            // set.
            RestoreBinding binding5 = restoreFragment.binding;
            KotlinChecks.checkNotNull(binding5);
            RecyclerView recyclerView2 = binding5.backupFilesRecycler;
            KotlinChecks.checkNotNullExpressionValue("backupFilesRecycler", recyclerView2);
            recyclerView2.setVisibility(View.GONE);
            RestoreBinding binding6 = restoreFragment.binding;
            KotlinChecks.checkNotNull(binding6);
            TextView textView3 = binding6.selectFile;
            KotlinChecks.checkNotNullExpressionValue("selectFile", textView3);
            textView3.setVisibility(View.GONE);
            RestoreBinding binding7 = restoreFragment.binding;
            KotlinChecks.checkNotNull(binding7);
            TextView textView4 = binding7.emptyView;
            KotlinChecks.checkNotNullExpressionValue("emptyView", textView4);
            textView4.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
