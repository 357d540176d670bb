/*
 * Robolectric tests for the dashboard that Scan opens. The dashboard is a three-page ViewPager2
 * whose cards show counts of deleted contacts, live contacts and backup files, and each card
 * navigates to its own screen. Each test starts from an empty contacts provider and adds its data
 * before calling openDashboard, which starts MainActivity on the dashboard and keeps its
 * NavController. page selects a pager page, lets the clock run and returns that page's view from
 * the pager's inner RecyclerView. count reads the card's button text.
 */
package com.lantaza.restoreee.fragments;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lantaza.restoreee.activities.MainActivity;

import java.io.File;
import java.time.Duration;

import lantaza.restore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private MainActivity activity;
    private NavController nav;

    @Before
    public void setUp() {
        // Runs before every test, so a test's contacts and files must be added after this and
        // before openDashboard, or the dashboard will not count them.
        AppRun.contacts();
    }

    private void openDashboard() {
        activity = AppRun.openDashboard();
        nav = Navigation.findNavController(activity, R.id.nav_host_start_fragment);
    }

    private View page(int position) {
        ViewPager2 pager = activity.findViewById(R.id.widgetViewPager);
        // false skips the smooth scroll, and the 100 ms that follow let layout bind the page
        // before its view holder is looked up.
        pager.setCurrentItem(position, false);
        AppRun.run(Duration.ofMillis(100));
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. The
        // item-count check catches an adapter that has lost or gained a card.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(3, pages.getAdapter().getItemCount());
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    private String count(int position) {
        return ((TextView) page(position).findViewById(R.id.button)).getText().toString();
    }

    @Test
    public void dashboardCountsPeeksAndOpensEachScreen() throws Exception {
        // Expected counts: Ann and Bob stay live, giving "2 Contacts" on the backup card even
        // though Ann has two numbers, and Cid is marked deleted, giving "1 Contacts" on the first
        // card.
        AppRun.addContact("Ann", "Lee", "555-0101", "555-0102");
        AppRun.addContact("Bob", "Ray", "555-0201");
        AppRun.delete(AppRun.addContact("Cid", "Old", "555-0301"));
        // The two files are left empty but still count, giving "2 Files" on the restore card.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Contact_Recovery");
        folder.mkdirs();
        new File(folder, "a.vcf").createNewFile();
        new File(folder, "b.vcf").createNewFile();
        openDashboard();

        float margin = activity.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        float peek = activity.getResources().getDimension(R.dimen.viewpager_next_item_visible);
        // Calling page(0) selects page 0, and its parent is the pager's RecyclerView, so positions
        // 0 and 1 can both be inspected.
        RecyclerView pages = (RecyclerView) page(0).getParent();
        // The current page starts one horizontal margin in from the left edge. The margin is cast
        // to int because getLeft is in whole pixels.
        assertEquals((int) margin, pages.findViewHolderForAdapterPosition(0).itemView.getLeft());
        // The next page is translated left by peek plus margin, so exactly the peek width of it
        // shows beside the current card.
        assertEquals(-(peek + margin), pages.findViewHolderForAdapterPosition(1).itemView.getTranslationX(), 0.01f);

        String[] counts = {"1 Contacts", "2 Contacts", "2 Files"};
        int[] screens = {R.id.navigation_deleted_contacts, R.id.navigation_backup, R.id.navigation_restore};
        for (int i = 0; i < 3; i++) {
            assertEquals(counts[i], count(i));
            View card = page(i);
            (i == 1 ? card.findViewById(R.id.button) : card).performClick();
            AppRun.run(Duration.ofMillis(200));
            assertEquals(screens[i], nav.getCurrentDestination().getId());
            if (i == 1) {
                // The backup screen receives the live-contact count, 2, as its ContactsCount
                // argument.
                assertEquals(2, nav.getCurrentBackStackEntry().getArguments().getInt("ContactsCount"));
            }
            // Going back up returns to the dashboard, so the next iteration's page() can find the
            // pager again.
            nav.navigateUp();
            AppRun.run(Duration.ofMillis(200));
        }
        // navigateBack on the dashboard leads back to the start destination.
        activity.findViewById(R.id.navigateBack).performClick();
        assertEquals(R.id.navigation_start, nav.getCurrentDestination().getId());
    }

    @Test
    public void emptyDeviceWithoutFolderCountsZero() {
        // With no contacts and no Contact_Recovery folder, all three counts are zero, still worded
        // "Contacts" and "Files".
        openDashboard();
        assertEquals("0 Contacts", count(0));
        assertEquals("0 Contacts", count(1));
        assertEquals("0 Files", count(2));
    }
}
