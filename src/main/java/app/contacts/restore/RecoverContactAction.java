/*
 * Hides the fragment's wait dialog if the loading flag is set. It then sends one provider update
 * that sets deleted to 0 on the chosen raw contact, flagged as a sync-adapter write. On success it
 * removes the entry and redraws the list. A RemoteException or OperationApplicationException is
 * only logged and toasted.
 */
package app.contacts.restore;

import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.Toast;

import com.lantaza.restoreee.fragments.DeletedContactsFragment;

import java.util.ArrayList;

import app.data.KotlinChecks;

import androidx.appcompat.app.AlertDialog;

import callbacks.ConfirmCallback;

import model.DeletedContact;

import androidx.recyclerview.widget.RecyclerView.Adapter;

/**
 * Confirm callback that undeletes the contact at position, drops it from the list and closes the
 * dialog; a failed undelete keeps it listed and is told in the toast.
 */
public final class RecoverContactAction implements ConfirmCallback {

    public final DeletedContactsFragment fragment;

    public final int position;

    public final AlertDialog dialog;

    public RecoverContactAction(DeletedContactsFragment deletedContactsFragment, int position, AlertDialog dialog) {
        this.fragment = deletedContactsFragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        DeletedContactsFragment deletedContactsFragment = this.fragment;
        // The flag is cleared before dismiss, so it ends up false even if dismiss throws. That
        // failure is only logged.
        if (deletedContactsFragment.isLoading) {
            try {
                deletedContactsFragment.isLoading = false;
                Dialog dialog = deletedContactsFragment.waitDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                Log.i("TAG", "hideLoadingDialog: unable to dismiss WaitDialog. -> ", e);
            }
        }

        ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
        // caller_is_syncadapter=true is the ContactsContract query parameter that marks the write
        // as coming from a sync adapter.
        ContentProviderOperation.Builder newUpdate = ContentProviderOperation.newUpdate(ContactsContract.RawContacts.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").build());
        String[] strArr = new String[1];
        ArrayList<DeletedContact> arrayList2 = deletedContactsFragment.deletedContacts;
        // position must be a valid index into deletedContacts. Otherwise get throws before
        // anything is sent to the provider.
        strArr[0] = arrayList2.get(this.position).id;

        // The "_id=?" selection with this single id limits the update to that one raw contact.
        ContentProviderOperation build = newUpdate.withSelection("_id=?", strArr).withValue("deleted", 0).withYieldAllowed(true).build();
        arrayList.add(build);
        try {
            deletedContactsFragment.requireContext().getContentResolver().applyBatch("com.android.contacts", arrayList);
            // The entry is removed by index, so every later entry moves down one place.
            arrayList2.remove(this.position);
            Adapter adapter = deletedContactsFragment.deletedContactsAdapter;
            if (adapter == null) {
                // A null adapter raises this error outside the catch below, so it escapes and the
                // confirmation dialog stays open.
                KotlinChecks.throwUninitializedPropertyAccessException("deletedContactsAdapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            Toast.makeText(deletedContactsFragment.getActivity(), "Contact Recovered", Toast.LENGTH_LONG).show();
        } catch (OperationApplicationException | RemoteException e) {
            e.printStackTrace();
            Toast.makeText(deletedContactsFragment.getActivity(), "Contact not Recovered", Toast.LENGTH_LONG).show();
        }
        // This runs after success and after a caught provider failure, so the dialog closes either
        // way.
        this.dialog.dismiss();
    }
}
