/*
 * Tests the deleted contacts screen. setUp adds four contacts and deletes three, so Anna, Mark and
 * Zoe are listed as deleted while Nora stays. Each test opens the screen through the scan button
 * and the pager's first card, waits for the progress bar to hide, then reads the rows on screen.
 * The tests cover sorting and the phone shown per row, the empty state, search, and a refresh that
 * cancels a running load. They also cover recovering one contact behind native ads and an
 * interstitial, and restoring all, including with a provider that refuses every batch.
 */
package com.lantaza.restoreee.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.lantaza.restoreee.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import lantaza.restore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRun;

/**
 * A 360 by 800 dp screen keeps all rows laid out as children, so shown() sees the whole list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DeletedContactsFragmentTest {
    private MainActivity activity;
    private DeletedContactsFragment fragment;
    /**
     * Kept so a test can delete Nora later and see her join the list on refresh.
     */
    private long nora;

    @Before
    public void setUp() throws Exception {
        // Frames run only when time advances, so visibility can be asserted between steps.
        ShadowChoreographer.setPaused(true);
        AppRun.contacts();
        // Zoe has two numbers, Anna one and Mark none, so rows show both the last-number choice
        // and the no-number case.
        long zoe = AppRun.addContact("Zoe", "Adams", "111", "222");
        long anna = AppRun.addContact("Anna", "Berg", "333");
        long mark = AppRun.addContact("Mark", "Cole");
        nora = AppRun.addContact("Nora", "Dale", "444");
        for (long id : new long[]{zoe, anna, mark}) {
            AppRun.delete(id);
        }
    }

    private DeletedContactsFragment open() throws Exception {
        activity = AppRun.startMain();
        // The scan button leads to the dashboard pager, whose position 0 card opens this fragment.
        // Each step gets 500 ms to navigate.
        activity.findViewById(R.id.scan).performClick();
        AppRun.run(Duration.ofMillis(500));
        ViewPager2 pager = activity.findViewById(R.id.widgetViewPager);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.run(Duration.ofMillis(500));
        fragment = (DeletedContactsFragment) current();
        AppRun.waitFor(() -> fragment.getBinding().progressBar.getVisibility() == View.GONE);
        return fragment;
    }

    /**
     * The nav host's primary navigation fragment is the screen currently shown.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_start_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Each row reads as its name, plus a space and the number when the phone view is visible. The
     * 50 ms run lets pending layout land first.
     */
    private List<String> shown() {
        AppRun.run(Duration.ofMillis(50));
        RecyclerView list = fragment.getBinding().deletedContactsRecycler;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView phone = row.findViewById(R.id.phoneNumber);
            rows.add(((TextView) row.findViewById(R.id.fileName)).getText() + (phone.getVisibility() == View.VISIBLE ? " " + phone.getText() : ""));
        }
        return rows;
    }

    private int deletedInProvider() {
        // Counts raw contacts still marked deleted, which is the provider's view of what remains
        // to recover.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(RawContacts.CONTENT_URI, null, "deleted=1", null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void listsDeletedContactsByNameWithLastPhoneAndNavigatesUp() throws Exception {
        open();
        // Rows are sorted by name. Zoe shows 222, the last of her two numbers, and Mark shows no
        // number.
        assertEquals(Arrays.asList("Anna Berg 333", "Mark Cole", "Zoe Adams 222"), shown());
        assertEquals(View.VISIBLE, fragment.getBinding().searchContacts.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().emptyView.getVisibility());
        // The toolbar's navigation icon is its ImageButton child, and clicking it goes up to
        // MainFragment.
        for (int i = 0; i < fragment.getBinding().toolBar.getChildCount(); i++) {
            if (fragment.getBinding().toolBar.getChildAt(i) instanceof ImageButton) fragment.getBinding().toolBar.getChildAt(i).performClick();
        }
        AppRun.run(Duration.ofMillis(500));
        assertTrue(current() instanceof MainFragment);
    }

    @Test
    public void withNoneDeletedShowsOnlyTheEmptyView() throws Exception {
        // After AppRun.contacts only Nora is added and she is not deleted, so nothing is deleted
        // and setUp's deletions no longer show.
        AppRun.contacts();
        AppRun.addContact("Nora", "Dale", "444");
        open();
        assertEquals(View.VISIBLE, fragment.getBinding().emptyView.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().searchContacts.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().deletedContactsRecycler.getVisibility());
    }

    @Test
    public void searchFiltersByNameAndClearingShowsAll() throws Exception {
        open();
        // Search ignores case: AR matches Mark Cole only.
        fragment.getBinding().searchContacts.setText("AR");
        assertEquals(Arrays.asList("Mark Cole"), shown());
        fragment.getBinding().searchContacts.setText("");
        assertEquals(Arrays.asList("Anna Berg 333", "Mark Cole", "Zoe Adams 222"), shown());
    }

    /** A contacts provider that refuses every batch, as one does that cannot apply it. */
    public static final class RefusingProvider extends ContentProvider {
        @Override
        public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
            // Every batch fails with OperationApplicationException, and the other methods return
            // null or 0.
            throw new OperationApplicationException("refused");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void refreshCancellingARunningLoadMatchesTheProvider() throws Exception {
        open();
        // Nora is deleted after the first load, so only a fresh load can list her.
        AppRun.delete(nora);
        // The open transaction blocks the refresh's query until endTransaction.
        SQLiteDatabase db = AppRun.holdProvider();
        fragment.getBinding().refresh.performClick();
        // The list is hidden while another thread refills it, so no layout reads it meanwhile.
        assertEquals(View.GONE, fragment.getBinding().deletedContactsRecycler.getVisibility());
        Thread.sleep(200);
        // A second refresh while the first is still blocked cancels it and starts another. After
        // the database is freed, the list must match the provider.
        fragment.getBinding().refresh.performClick();
        Thread.sleep(200);
        db.endTransaction();
        AppRun.waitFor(() -> fragment.getBinding().progressBar.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("Anna Berg 333", "Mark Cole", "Nora Dale 444", "Zoe Adams 222"), shown());
        // Exactly four: the cancelled load added nothing to the backing list.
        assertEquals(4, fragment.deletedContacts.size());
    }

    @Test
    public void recoverOneShowsTheAdThriceThenRecoversAfterTheInterstitial() throws Exception {
        open();
        shown();
        // Restore on the third row, Zoe, four times. The first three dialogs show a native ad and
        // are closed with exit, and the fourth has no ad and its review button starts recovery.
        for (int i = 0; i < 4; i++) {
            RecyclerView list = fragment.getBinding().deletedContactsRecycler;
            list.getChildAt(2).findViewById(R.id.restoreBtn).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            TemplateView template = confirm.findViewById(R.id.my_template);
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, template.getVisibility());
            assertEquals(i < 3, template.getNativeAd() != null);
            if (i < 3) {
                confirm.findViewById(R.id.exit).performClick();
                assertFalse(confirm.isShowing());
            } else {
                confirm.findViewById(R.id.review).performClick();
                Dialog wait = ShadowDialog.getLatestDialog();
                // The loading dialog has already been dismissed and the confirm dialog closed by
                // the time the click returns.
                assertEquals("Loading Ad...", ((TextView) wait.findViewById(R.id.loading_text)).getText().toString());
                assertFalse(wait.isShowing());
                assertFalse(confirm.isShowing());
            }
        }
        assertEquals("Contact Recovered", ShadowToast.getTextOfLatestToast());
        // Zoe is gone from the list, and the provider now holds two deleted contacts.
        assertEquals(Arrays.asList("Anna Berg 333", "Mark Cole"), shown());
        assertEquals(2, deletedInProvider());
    }

    @Test
    public void recoverOneThatTheProviderRefusesStaysListedAndIsNotToldRecovered() throws Exception {
        open();
        shown();
        // Set as if three ad dialogs had been shown, so the next dialog goes straight to the one
        // whose review button recovers.
        fragment.setNativeAdShownCount(3);
        // Puts RefusingProvider on the contacts authority, so the recovery batch throws.
        Robolectric.setupContentProvider(RefusingProvider.class, ContactsContract.AUTHORITY);
        fragment.getBinding().deletedContactsRecycler.getChildAt(2).findViewById(R.id.restoreBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.review).performClick();
        assertEquals("Contact not Recovered", ShadowToast.getTextOfLatestToast());
        // After the refusal the failure toast shows and Zoe stays listed.
        assertEquals(Arrays.asList("Anna Berg 333", "Mark Cole", "Zoe Adams 222"), shown());
    }

    @Test
    public void restoreAllKeepsTheContactsThatTheProviderRefuses() throws Exception {
        open();
        Robolectric.setupContentProvider(RefusingProvider.class, ContactsContract.AUTHORITY);
        fragment.getBinding().restoreAll.performClick();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        // The progress dialog hides once the run ends, even though every contact failed.
        AppRun.waitFor(() -> !progress.isShowing());
        // All three refused contacts stay in the backing list, and the list stays visible.
        assertEquals(3, fragment.deletedContacts.size());
        assertEquals(View.VISIBLE, fragment.getBinding().deletedContactsRecycler.getVisibility());
        assertEquals(Arrays.asList("Anna Berg 333", "Mark Cole", "Zoe Adams 222"), shown());
    }

    @Test
    public void restoreAllCountsEachContactAndEmptiesTheList() throws Exception {
        open();
        SQLiteDatabase db = AppRun.holdProvider();
        fragment.getBinding().restoreAll.performClick();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        // The user cannot cancel the progress dialog while contacts are restored.
        assertFalse(shadowOf(progress).isCancelable());
        List<String> messages = new ArrayList<>();
        messages.add(shadowOf(progress).getMessage().toString());
        db.endTransaction();
        // Records each change of the message while running one main looper task at a time, until
        // the dialog hides. The short sleep lets the IO work move on between tasks.
        while (true) {
            String m = shadowOf(progress).getMessage().toString();
            if (!messages.get(messages.size() - 1).equals(m)) messages.add(m);
            if (!progress.isShowing()) break;
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The first step waits for the held database, so 0/3 shows first; a later step whose IO work ends
        // before the main thread waits for it runs on in the same task, so not every step is seen.
        assertTrue(Arrays.asList("0/3 Restoring files..", "1/3 Restoring files..", "2/3 Restoring files..", "3/3 Restoring files..").containsAll(messages));
        // Sorting the distinct messages must leave them in place, so the count only goes up. For
        // example, 0/3, 1/3, 3/3 passes.
        assertEquals(new ArrayList<>(new TreeSet<>(messages)), messages);
        assertEquals("0/3 Restoring files..", messages.get(0));
        assertEquals("3/3 Restoring files..", messages.get(messages.size() - 1));
        // With all contacts restored, the list is empty and hidden and the provider has no deleted
        // rows left.
        assertTrue(fragment.deletedContacts.isEmpty());
        assertEquals(View.GONE, fragment.getBinding().deletedContactsRecycler.getVisibility());
        assertEquals(0, deletedInProvider());
    }
}
