package com.lantaza.restoreee.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        for (VCard card : Ezvcard.parse(files[0].toPath()).all()) {
            names.add(card.getFormattedName().getValue());
            card.getTelephoneNumbers().forEach(tel -> numbers.add(tel.getText()));
        }
        names.sort(null);
        assertEquals(List.of("Ann Lee", "Bob Ray"), names);
        assertEquals(Set.of("555-0101", "555-0102", "555-0201"), numbers);

        view(R.id.navigateBack).performClick();
        assertEquals(R.id.navigation_main, nav.getCurrentDestination().getId());
    }

    @Test
    public void noContactsShowsEmptyMessageAndBackupWritesNoCard() throws Exception {
        openBackup();
        assertEquals(View.GONE, view(R.id.backupText).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.emptyView).getVisibility());

        view(R.id.backupText).performClick();
        AppRun.waitFor(() -> !ShadowLog.getLogsForTag("TAG").isEmpty());
        assertEquals("No Contacts in Your Phone", ShadowLog.getLogsForTag("TAG").get(0).msg);
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertEquals(0, files[0].length());
        assertEquals(View.VISIBLE, view(R.id.progressBar).getVisibility());
        assertNull(ShadowToast.getLatestToast());
    }
}
