package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import com.lantaza.restoreee.activities.MainActivity;

import contactsprovider.ContactsProviderStandIn;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import lantaza.restore.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the app as its host does, for the tests: the clock, the contacts provider and MainActivity. */
public final class AppRun {
    private AppRun() {
    }

    /** Lets the clock run, one frame's worth at a time. */
    public static void run(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition never held");
        }
    }

    /** Registers the contacts provider stand-in, empty, and returns the resolver. */
    public static ContentResolver contacts() {
        Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** Adds a contact with a name and phone numbers; returns its raw contact id. */
    public static long addContact(String given, String family, String... phones) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null).withValue(RawContacts.ACCOUNT_NAME, null).build());
        ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, given).withValue(StructuredName.FAMILY_NAME, family).build());
        for (String phone : phones) {
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                    .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, phone)
                    .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        }
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        return ContentUris.parseId(resolver.applyBatch(ContactsContract.AUTHORITY, ops)[0].uri);
    }

    /** Marks a raw contact deleted, as the host does when the user deletes a contact. */
    public static void delete(long rawContactId) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newUpdate(RawContacts.CONTENT_URI.buildUpon()
                        .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build())
                .withSelection("_id=?", new String[]{String.valueOf(rawContactId)}).withValue(RawContacts.DELETED, 1).build());
        RuntimeEnvironment.getApplication().getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    }

    /** Holds the provider's database in a transaction of this thread: the app's IO work waits until it ends. */
    public static SQLiteDatabase holdProvider() throws Exception {
        Field field = ContactsProviderStandIn.class.getDeclaredField("db");
        field.setAccessible(true);
        SQLiteDatabase db = (SQLiteDatabase) field.get(RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(ContactsContract.AUTHORITY).getLocalContentProvider());
        db.beginTransaction();
        return db;
    }

    /** Grants the app's four permissions, as a user who allowed them. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS",
                "android.permission.WRITE_CONTACTS", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** Starts MainActivity with its permissions granted and lets it settle on the start screen. */
    public static MainActivity startMain() {
        grantPermissions();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(Duration.ofMillis(200));
        return activity;
    }

    /** Starts MainActivity and goes on from the start screen to the dashboard, as Scan does. */
    public static MainActivity openDashboard() {
        MainActivity activity = startMain();
        activity.findViewById(R.id.scan).performClick();
        run(Duration.ofMillis(200));
        return activity;
    }
}
