/*
 * Starts MainActivity with Robolectric's permission rationale flags set for contacts and storage,
 * and checks what it asks for. With no rationale needed, it requests all four permissions at once.
 * Otherwise it shows an explaining dialog, contacts first when both need one. Allow requests that
 * group alone, and Exit App finishes the activity.
 */
package com.lantaza.restoreee.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lantaza.restoreee.fragments.StartFragment;

import lantaza.restore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import testsupport.AppRun;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Common prefix that is stripped from requested names, so assertions can read READ_CONTACTS
     * and the like.
     */
    private static final String P = "android.permission.";

    private static MainActivity start(boolean contactsRationale, boolean storageRationale) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.setShouldShowRequestPermissionRationale(P + "READ_CONTACTS", contactsRationale);
        packages.setShouldShowRequestPermissionRationale(P + "READ_EXTERNAL_STORAGE", storageRationale);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String requested(MainActivity activity) {
        // Joins the last request's permissions in their requested order with single spaces, with
        // the prefix removed.
        return String.join(" ", shadowOf(activity).getLastRequestedPermission().requestedPermissions).replace(P, "");
    }

    /** Presses the rationale dialog's button (-1 Allow, -2 Exit App) and returns its message. */
    private static String press(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(button).performClick();
        // Idling the main looper lets the work posted by the click, such as the request or the
        // finish, run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void grantedShowsBannerAndStartScreenWithoutAsking() {
        // With AppRun.startMain nothing is requested and no dialog appears. The banner is filled
        // and StartFragment is the nav host's shown fragment.
        MainActivity activity = AppRun.startMain();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Ad", ((TextView) activity.bannerContainer.getChildAt(0)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_start_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof StartFragment);
    }

    @Test
    public void withoutPermissionAsksForAllFourOrExplainsFirst() {
        // Contacts read and write come first, then storage write and read.
        assertEquals("READ_CONTACTS WRITE_CONTACTS WRITE_EXTERNAL_STORAGE READ_EXTERNAL_STORAGE", requested(start(false, false)));
        MainActivity activity = start(true, true);
        assertEquals("We need contacts permission to read and write contacts.", press(-1));
        // When both groups need a rationale, the contacts dialog wins and Allow asks only for the
        // contacts pair.
        assertEquals("READ_CONTACTS WRITE_CONTACTS", requested(activity));
        activity = start(false, true);
        assertEquals("We need storage permission to read and write files from storage.", press(-1));
        // The storage pair is requested read then write, the reverse of its order in the
        // four-permission request.
        assertEquals("READ_EXTERNAL_STORAGE WRITE_EXTERNAL_STORAGE", requested(activity));
        // Exit App finishes the activity whichever dialog is shown, the contacts one or the
        // storage one.
        for (boolean contacts : new boolean[]{true, false}) {
            activity = start(contacts, true);
            press(-2);
            assertTrue(activity.isFinishing());
        }
    }
}
