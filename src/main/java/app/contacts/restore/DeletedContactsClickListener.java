/*
 * Handles the two buttons of the deleted contacts screen, chosen by the action value. Action 0
 * calls refreshContacts. Any other action shows a progress dialog, cancels a still-active loadJob,
 * and launches RestoreFilesTask with that dialog in the view lifecycle scope. The new job is
 * stored back in loadJob so a later click can cancel it.
 */
package app.contacts.restore;

import android.app.AlertDialog;
import android.view.View;

import com.lantaza.restoreee.fragments.DeletedContactsFragment;

import app.data.KotlinChecks;

import kotlinx.coroutines.Job;


import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeletedContactsClickListener implements View.OnClickListener {
    public final int action;

    public final DeletedContactsFragment fragment;

    public DeletedContactsClickListener(DeletedContactsFragment deletedContactsFragment, int action) {
        this.action = action;
        this.fragment = deletedContactsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DeletedContactsFragment deletedContactsFragment = this.fragment;
        switch (action) {
            case 0: {
                KotlinChecks.checkNotNullParameter("this$0", deletedContactsFragment);
                deletedContactsFragment.refreshContacts();
                return;
            }
            default: {
                KotlinChecks.checkNotNullParameter("this$0", deletedContactsFragment);
                // With 5 deleted contacts the message starts as "0/5 Restoring files..".
                // setCancelable(false) stops back or outside taps from closing it, so it stays up
                // until the task dismisses it.
                AlertDialog dialog = new AlertDialog.Builder(deletedContactsFragment.requireContext()).setTitle((CharSequence) null).setMessage("0/" + deletedContactsFragment.deletedContacts.size() + " Restoring files..").setCancelable(false).create();
                dialog.show();

                Job loadJob = deletedContactsFragment.loadJob;
                // A running earlier job is cancelled first, so at most one job started from here
                // works on the contact list at a time.
                if (loadJob != null && loadJob.isActive()) {
                    Job loadJob2 = deletedContactsFragment.loadJob;
                    if (loadJob2 != null) {
                        loadJob2.cancel(null);
                    }
                }
                deletedContactsFragment.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(deletedContactsFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreFilesTask(deletedContactsFragment, dialog, null));
                return;
            }
        }
    }
}
