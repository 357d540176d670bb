/*
 * Finishes a restore on screen. It hides the progress bar, builds a message from selectedItem,
 * resets selectedItem to 0 and shows the message in a toast. The body never suspends, so invoke
 * completes it in one call on a fresh instance.
 */
package app.contacts.restore;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import lantaza.restore.databinding.RestoreBinding;

import com.lantaza.restoreee.fragments.RestoreFragment;

import app.data.KotlinChecks;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class RestoreDoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RestoreFragment fragment;

    public RestoreDoneCoroutine(RestoreFragment restoreFragment, Continuation completion) {
        super(2, completion);
        this.fragment = restoreFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RestoreDoneCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestoreDoneCoroutine restoreDoneCoroutine = (RestoreDoneCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        restoreDoneCoroutine.invokeSuspend(unit);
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
        // The message is built before the reset so it still carries the count. With selectedItem
        // 12 it reads "Successfully Restored 12 contacts!".
        String str = "Successfully Restored " + restoreFragment.selectedItem + " contacts!";
        // The reset makes the next restore's count start from zero.
        restoreFragment.selectedItem = 0;
        // requireContext throws if the fragment is detached. By then the bar is already hidden and
        // the counter already reset.
        Toast.makeText(restoreFragment.requireContext(), str, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
