/*
 * Tests for the restore screen, which lists the .vcf files in Documents/Contact_Recovery and,
 * after a confirm dialog, imports the tapped file into the contacts provider. setUp pauses frame
 * callbacks, registers an empty provider and presses Scan, so every test begins on the dashboard.
 * openRestore opens the third card and waits for the file list to load; tap clicks a row by file
 * name and returns the dialog; restore confirms it and waits for the progress bar to appear and
 * then hide. phones and a raw-contact entity query read back what the import wrote.
 */
package com.lantaza.restoreee.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import lantaza.restore.databinding.RestoreBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lantaza.restoreee.activities.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lantaza.restore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRun;

@RunWith(RobolectricTestRunner.class)
public class RestoreFragmentTest {
    /**
     * Two vCards: the first carries a nickname, a custom nickname row, phone, email, organization,
     * address and note, and the second only a name and number. This lets the tests check both the
     * field mapping and a count of 2.
     */
    private static final String CARDS = "BEGIN:VCARD\nVERSION:3.0\nFN:Ann Lee\nN:Lee;Ann;;;\nNICKNAME:Annie\n"
            + "X-ANDROID-CUSTOM:vnd.android.cursor.item/nickname;Al;1;;;;;;;;;;;;;\nTEL;TYPE=CELL:555-0101\n"
            + "EMAIL;TYPE=WORK:ann@example.com\nORG:Acme\nADR;TYPE=HOME:;;1 Main St;Springfield;IL;62701;USA\n"
            + "NOTE:friend\nEND:VCARD\nBEGIN:VCARD\nVERSION:3.0\nFN:Bob Ray\nTEL:555-0200\nEND:VCARD\n";
    private ContentResolver resolver;
    private File folder;
    private MainActivity main;

    @Before
    public void setUp() {
        // With the choreographer paused, frames advance only as the clock is moved by AppRun.run,
        // waitFor or the looper steps in restore.
        ShadowChoreographer.setPaused(true);
        resolver = AppRun.contacts();
        // The tests create this folder themselves only when they need it, so the case of a missing
        // folder can also be tested.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Contact_Recovery");
        main = AppRun.startMain();
        main.findViewById(R.id.scan).performClick();
        // 300 ms lets the navigation from the start screen to the dashboard finish.
        AppRun.run(Duration.ofMillis(300));
    }

    @Test
    public void listsTheBackupFilesAndGoesUp() throws Exception {
        write("a.vcf", CARDS);
        RestoreBinding binding = openRestore();
        // Order follows shown(): progress bar, file list, select-file prompt, empty view. Once
        // loading is done, only the list and the prompt show.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE), shown(binding));
        View row = binding.backupFilesRecycler.getChildAt(0);
        assertEquals("a.vcf", ((TextView) row.findViewById(R.id.fileName)).getText().toString());
        // The path row holds the file's full path, the folder followed by "/a.vcf".
        assertEquals(folder + "/a.vcf", ((TextView) row.findViewById(R.id.path)).getText().toString());

        // The toolbar's up button is an ImageButton child with no id, so every ImageButton child
        // is clicked to reach it.
        for (int i = 0; i < binding.toolBar.getChildCount(); i++) {
            if (binding.toolBar.getChildAt(i) instanceof ImageButton) {
                binding.toolBar.getChildAt(i).performClick();
            }
        }
        AppRun.run(Duration.ofMillis(300));
        // Up from the restore screen returns to the dashboard destination.
        assertEquals(R.id.navigation_main, nav().getCurrentDestination().getId());
    }

    @Test
    public void showsOnlyTheEmptyViewWithoutFolderOrFiles() throws Exception {
        // With no folder at all, only the empty view shows.
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.VISIBLE), shown(openRestore()));
        // The test goes back to the dashboard and creates the folder with no files; an empty
        // folder gives the same empty view as a missing one.
        nav().navigateUp();
        folder.mkdirs();
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE, View.VISIBLE), shown(openRestore()));
    }

    @Test
    public void restoresEveryCardOfTheTappedFile() throws Exception {
        write("a.vcf", CARDS);
        RestoreBinding binding = openRestore();
        AlertDialog dialog = tap(binding, "a.vcf");
        assertEquals("Do you want to restore the file?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        restore(binding, dialog);
        // Phones are sorted by number, so 555-0101 comes before 555-0200.
        assertEquals("Successfully Restored 2 contacts!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Ann Lee 555-0101", "Bob Ray 555-0200"), phones());
        List<String> rows = new ArrayList<>();
        // Raw contact 1 is the first raw contact inserted into the empty provider, which is Ann.
        // The entity rows are sorted by Data._ID, which is their insertion order.
        try (Cursor c = resolver.query(RawContacts.CONTENT_URI.buildUpon().appendPath("1").appendPath("entity").build(),
                new String[]{Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA4}, null, null, Data._ID)) {
            while (c.moveToNext()) {
                // The regex strips the MIME type up to its last slash, e.g.
                // "vnd.android.cursor.item/phone_v2" becomes "phone_v2".
                rows.add(c.getString(0).replaceAll(".*/", "") + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
            }
        }
        // The name row holds the display name in DATA1 and the given name in DATA2. Both NICKNAME
        // and the X-ANDROID-CUSTOM line give nickname rows. TYPE=CELL maps to Phone.TYPE_MOBILE
        // (2) and TYPE=WORK to Email.TYPE_WORK (2). The address keeps its street in DATA4 and
        // leaves the formatted address in DATA1 null.
        assertEquals(Arrays.asList("name Ann Lee Ann null", "nickname Annie null null", "nickname Al null null",
                "phone_v2 555-0101 2 null", "email_v2 ann@example.com 2 null", "organization Acme null null",
                "postal-address_v2 null null 1 Main St", "note friend null null"), rows);
    }

    @Test
    public void restoresABackupToTheSameNamesAndNumbers() throws Exception {
        // Round trip: two contacts are backed up from the backup card, then both are marked
        // deleted before the backup is restored.
        long ann = AppRun.addContact("Ann", "Lee", "555-0101");
        long bob = AppRun.addContact("Bob", "Ray", "555-0200");
        openCard(1);
        main.findViewById(R.id.backupText).performClick();
        // The backup has finished writing its file once its progress bar hides again.
        AppRun.waitFor(() -> main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        AppRun.delete(ann);
        AppRun.delete(bob);
        nav().navigateUp();
        RestoreBinding binding = openRestore();
        // The backup's file name is not fixed, so it is taken from the folder listing. The backup
        // is the folder's only file because setUp writes none.
        restore(binding, tap(binding, folder.list()[0]));
        assertEquals("Successfully Restored 2 contacts!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Ann Lee 555-0101", "Bob Ray 555-0200"), phones());
    }

    @Test
    public void cancelOnlyClosesAndEachImportCountsAlone() throws Exception {
        write("a.vcf", CARDS);
        write("empty.vcf", "");
        RestoreBinding binding = openRestore();
        AlertDialog dialog = tap(binding, "a.vcf");
        // Cancel closes the dialog without starting an import: no progress bar, no toast and no
        // phone rows.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.run(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, phones().size());

        // Importing the same file twice adds its two contacts again, for 4 phone rows. The toast
        // still says 2 because each import reports only its own count.
        restore(binding, tap(binding, "a.vcf"));
        restore(binding, tap(binding, "a.vcf"));
        assertEquals("Successfully Restored 2 contacts!", ShadowToast.getTextOfLatestToast());
        assertEquals(4, phones().size());
        // An empty file imports nothing and reports 0 contacts.
        restore(binding, tap(binding, "empty.vcf"));
        assertEquals("Successfully Restored 0 contacts!", ShadowToast.getTextOfLatestToast());
    }

    private void write(String name, String text) throws Exception {
        // Creates the folder on the first write, so tests that write files need no separate setup.
        folder.mkdirs();
        Files.writeString(new File(folder, name).toPath(), text);
    }

    private NavHostFragment host() {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_start_fragment);
    }

    private androidx.navigation.NavController nav() {
        return host().getNavController();
    }

    /**
     * Card positions match the dashboard: 1 is backup and 2 is restore.
     */
    private void openCard(int position) {
        ViewPager2 pager = main.findViewById(R.id.widgetViewPager);
        pager.setCurrentItem(position, false);
        AppRun.run(Duration.ofMillis(100));
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.run(Duration.ofMillis(300));
    }

    private RestoreBinding openRestore() throws Exception {
        // Lets any earlier navigation, such as a navigateUp, settle before the card is clicked.
        AppRun.run(Duration.ofMillis(300));
        openCard(2);
        // The nav host's primary navigation fragment is the current destination, which is the
        // restore screen here. binding is read directly from it.
        RestoreFragment fragment = (RestoreFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        // The list loads in the background; waitFor sleeps between looper turns so that work can
        // finish and hide the progress bar.
        AppRun.waitFor(() -> fragment.binding.progressBar.getVisibility() == View.GONE);
        AppRun.run(Duration.ofMillis(100));
        return fragment.binding;
    }

    /**
     * The visibilities come in a fixed order that the assertions rely on: progress bar, file list,
     * select-file prompt, empty view.
     */
    private static List<Integer> shown(RestoreBinding b) {
        return Arrays.asList(b.progressBar.getVisibility(), b.backupFilesRecycler.getVisibility(),
                b.selectFile.getVisibility(), b.emptyView.getVisibility());
    }

    /**
     * Only rows already laid out as children of the list are searched. After the click, idling the
     * main looper shows the dialog, which is then read back as the latest dialog.
     */
    private static AlertDialog tap(RestoreBinding binding, String name) {
        RecyclerView list = binding.backupFilesRecycler;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.fileName)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * After the positive button, the main looper is stepped one task at a time with the clock
     * moved 1 ms per step, for at most 99 steps, until the progress bar shows. This catches the
     * visible state before the import can finish and hide it. The assert fails if it never showed.
     */
    private static void restore(RestoreBinding binding, AlertDialog dialog) throws Exception {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 99 && binding.progressBar.getVisibility() == View.GONE; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        AppRun.waitFor(() -> binding.progressBar.getVisibility() == View.GONE);
    }

    /**
     * Gives one entry per phone row, sorted by number, so a contact with two numbers gives two
     * entries.
     */
    private List<String> phones() {
        List<String> list = new ArrayList<>();
        try (Cursor c = resolver.query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.NUMBER)) {
            while (c.moveToNext()) {
                list.add(c.getString(0) + " " + c.getString(1));
            }
        }
        return list;
    }
}
