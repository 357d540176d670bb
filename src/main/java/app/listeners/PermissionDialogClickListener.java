/*
 * Handles button presses in MainActivity's permission dialogs, choosing the action from an integer
 * given at construction. Case 0 requests contacts read and write, case 2 requests external storage
 * read and write, and case 1 and every other value finish the activity. The dialog's which
 * argument is ignored, so a listener does the same thing whichever button it is attached to.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lantaza.restoreee.activities.MainActivity;

import app.data.NullChecks;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int clickId;
    public final MainActivity activity;

    public PermissionDialogClickListener(MainActivity activity, int i) {
        clickId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        int clickId = this.clickId;
        MainActivity activity = this.activity;
        switch (clickId) {
            case 0:
                {
                    int defaultCode = MainActivity.DEFAULT_CODE;
                    NullChecks.checkParameter("this$0", activity);
                    String[] permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                    // Both permissions go out in one request through the activity's launcher, so
                    // one result callback receives the grant state of each.
                    activity.permissionLauncher.launch(permissions);
                    return;
                }
            case 1:
                {
                    int defaultCode = MainActivity.DEFAULT_CODE;
                    NullChecks.checkParameter("this$0", activity);
                    // Declining closes MainActivity rather than continuing without the
                    // permissions.
                    activity.finish();
                    return;
                }
            case 2:
                {
                    int defaultCode = MainActivity.DEFAULT_CODE;
                    NullChecks.checkParameter("this$0", activity);
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                    activity.permissionLauncher.launch(permissions);
                    return;
                }
            default:
                {
                    int defaultCode = MainActivity.DEFAULT_CODE;
                    NullChecks.checkParameter("this$0", activity);
                    activity.finish();
                    return;
                }
        }
    }
}
