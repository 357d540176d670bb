/*
 * Tests the contacts backup screen, reached from the dashboard pager's second card. With contacts
 * present it writes one vCard file into a Contact_Recovery folder under the public Documents
 * directory, toasts its path and can navigate back. With none it shows the empty view and writes
 * an empty file. When the output stream is closed mid-export it toasts a failure. Each test starts
 * from AppRun.contacts and then adds its own contacts.
 */
package com.lantaza.restoreee.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lantaza.restoreee.activities.MainActivity;

import ezvcard.Ezvcard;
import ezvcard.VCard;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import lantaza.restore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRun;

@RunWith(RobolectricTestRunner.class)
public class BackupFragmentTest {
    /**
     * Backup folder in which each test expects exactly one file, named contacts_ followed by
     * digits.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Contact_Recovery");
    private MainActivity activity;
    private NavController nav;

    @Before
    public void setUp() {
        AppRun.contacts();
    }

    private void openBackup() {
        activity = AppRun.openDashboard();
        nav = Navigation.findNavController(activity, R.id.nav_host_start_fragment);
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.widgetViewPager)).getChildAt(0);
        // The pager's first child is its RecyclerView, and adapter position 1 is the backup card.
        // The 200 ms run lets the navigation finish.
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.run(Duration.ofMillis(200));
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void backupWritesEveryContactAndToasts() throws Exception {
        AppRun.addContact("Ann", "Lee", "555-0101", "555-0102");
        AppRun.addContact("Bob", "Ray", "555-0201");
        openBackup();
        assertEquals(View.VISIBLE, view(R.id.backupText).getVisibility());
        assertEquals(View.GONE, view(R.id.emptyView).getVisibility());

        view(R.id.backupText).performClick();
        // The progress bar shows at once, and the export ends with a toast that waitFor polls for.
        assertEquals(View.VISIBLE, view(R.id.progressBar).getVisibility());
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("contacts_\\d+\\.vcf"));
        assertEquals("Backup Successful. Path: " + files[0], ShadowToast.getTextOfLatestToast());
        // One card per contact, whatever its count of numbers.
        List<String> names = new ArrayList<>();
        Set<String> numbers = new TreeSet<>();
        // Parses every card back from the file. Names are sorted so the provider's order does not
        // matter, and numbers go into a set, so Ann's two numbers and Bob's one come out as three.
        for (VCard card : Ezvcard.parse(files[0].toPath()).all()) {
            names.add(card.getFormattedName().getValue());
            card.getTelephoneNumbers().forEach(tel -> numbers.add(tel.getText()));
        }
        names.sort(null);
        assertEquals(List.of("Ann Lee", "Bob Ray"), names);
        assertEquals(Set.of("555-0101", "555-0102", "555-0201"), numbers);
        // Each contact's vCard stream is closed once read.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse(fd.exists() && Files.readSymbolicLink(fd.toPath()).toString().endsWith(".vcf (deleted)"));
        }

        // Back returns the nav controller to the main destination.
        view(R.id.navigateBack).performClick();
        assertEquals(R.id.navigation_main, nav.getCurrentDestination().getId());
    }

    @Test
    public void noContactsShowsEmptyMessageAndBackupWritesNoCard() throws Exception {
        openBackup();
        assertEquals(View.GONE, view(R.id.backupText).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.emptyView).getVisibility());

        view(R.id.backupText).performClick();
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
        // With no contacts the fragment logs under tag TAG, yet still reports success for the
        // zero-length file.
        assertEquals("No Contacts in Your Phone", ShadowLog.getLogsForTag("TAG").get(0).msg);
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertEquals(0, files[0].length());
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        assertEquals("Backup Successful. Path: " + files[0], ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedWriteIsToldAsFailed() throws Exception {
        AppRun.addContact("Ann", "Lee", "555-0101");
        openBackup();
        // The returned database has a transaction open that is ended below, so the export waits on
        // the provider. Meanwhile the fragment's output stream is closed, so the write fails once
        // the export reaches it.
        SQLiteDatabase db = AppRun.holdProvider();
        view(R.id.backupText).performClick();
        // The backup file can no longer be written when the export reaches it.
        ((BackupFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_start_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()).outputStream.close();
        db.endTransaction();
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        // The failure toast still names the file, which exists although nothing was written to it.
        assertEquals("Backup Failed. Path: " + folder.listFiles()[0], ShadowToast.getTextOfLatestToast());
    }
}
