/*
 * Dialog button listener that dismisses the dialog it belongs to, whichever button was pressed.
 */
package app.contacts.restore;

import android.content.DialogInterface;

import com.lantaza.restoreee.fragments.RestoreFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
