/*
 * Keeps every contact in an in-memory SQLite database made in onCreate, so nothing outlives this
 * provider instance, unlike the platform provider, whose data persists. It also matches only six
 * URI patterns, far fewer than the platform serves.
 */
package contactsprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract.CommonDataKinds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Address;
import ezvcard.property.StructuredName;

/**
 * Stand-in for the host's contacts provider (authority com.android.contacts), which Robolectric
 * lacks. Register it with Robolectric.setupContentProvider(ContactsProviderStandIn.class,
 * "com.android.contacts"). Every raw contact is its own contact; its lookup key is its id.
 */
public final class ContactsProviderStandIn extends ContentProvider {
    private static final int CONTACTS = 1, RAW_CONTACTS = 2, ENTITY = 3, DATA = 4, PHONES = 5, VCARD = 6;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final String[] TEL_TYPES = {null, "home", "cell", "work"};
    private static final String[] EMAIL_TYPES = {null, "home", "work"};

    static {
        MATCHER.addURI("com.android.contacts", "contacts", CONTACTS);
        MATCHER.addURI("com.android.contacts", "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI("com.android.contacts", "raw_contacts/#/entity", ENTITY);
        MATCHER.addURI("com.android.contacts", "data", DATA);
        MATCHER.addURI("com.android.contacts", "data/phones", PHONES);
        MATCHER.addURI("com.android.contacts", "contacts/as_vcard/*", VCARD);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, deleted INTEGER NOT NULL DEFAULT 0, display_name TEXT, account_type TEXT, account_name TEXT, sourceid TEXT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL, mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT)");
        db.execSQL("CREATE VIEW contacts AS SELECT _id, CAST(_id AS TEXT) AS lookup, display_name, deleted FROM raw_contacts");
        db.execSQL("CREATE VIEW data_view AS SELECT data.*, data._id AS data_id, raw_contact_id AS contact_id, CAST(raw_contact_id AS TEXT) AS lookup, display_name, deleted, sourceid FROM data JOIN raw_contacts ON raw_contacts._id = raw_contact_id");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = "data_view";
        String where = "deleted=? AND mimetype=?";
        String[] values = {"0", CommonDataKinds.Phone.CONTENT_ITEM_TYPE};
        switch (MATCHER.match(uri)) {
            case CONTACTS:
                table = "contacts";
                where = "deleted=?";
                values = new String[]{"0"};
                break;
            case RAW_CONTACTS:
                table = "raw_contacts";
                where = null;
                break;
            case ENTITY:
                where = "raw_contact_id=?";
                values = new String[]{uri.getPathSegments().get(1)};
                break;
            case PHONES:
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (where != null) {
            selection = DatabaseUtils.concatenateWhere(selection, where);
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, values);
        }
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS:
                return ContentUris.withAppendedId(uri, db.insert("raw_contacts", null, values));
            case DATA:
                long id = db.insert("data", null, values);
                if (CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString("mimetype"))) {
                    String name = values.getAsString("data1");
                    if (name == null) {
                        String given = values.getAsString("data2"), family = values.getAsString("data3");
                        name = ((given == null ? "" : given) + " " + (family == null ? "" : family)).trim();
                    }
                    ContentValues raw = new ContentValues();
                    raw.put("display_name", name);
                    db.update("raw_contacts", raw, "_id=?", new String[]{values.getAsString("raw_contact_id")});
                }
                return ContentUris.withAppendedId(uri, id);
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Only raw_contacts rows can be updated here, unlike the platform provider, which also updates
     * data and contacts rows.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) != RAW_CONTACTS) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return db.update("raw_contacts", values, selection, selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != VCARD) {
            throw new FileNotFoundException(uri.toString());
        }
        String[] id = {uri.getLastPathSegment()};
        VCard vcard = new VCard();
        vcard.setFormattedName(DatabaseUtils.stringForQuery(db, "SELECT display_name FROM raw_contacts WHERE _id=?", id));
        try (Cursor c = db.query("data", new String[]{"mimetype", "data1", "data2", "data3", "data4", "data5", "data6", "data7", "data8", "data9", "data10"}, "raw_contact_id=?", id, null, null, "_id")) {
            while (c.moveToNext()) {
                String d1 = c.getString(1);
                int type = c.isNull(2) ? 0 : c.getInt(2);
                switch (c.getString(0)) {
                    case CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:
                        StructuredName n = new StructuredName();
                        n.setGiven(c.getString(2));
                        n.setFamily(c.getString(3));
                        vcard.setStructuredName(n);
                        break;
                    case CommonDataKinds.Nickname.CONTENT_ITEM_TYPE:
                        vcard.setNickname(d1);
                        break;
                    case CommonDataKinds.Phone.CONTENT_ITEM_TYPE:
                        vcard.addTelephoneNumber(d1).getTypes().add(type < TEL_TYPES.length && type > 0 ? TelephoneType.get(TEL_TYPES[type]) : TelephoneType.VOICE);
                        break;
                    case CommonDataKinds.Email.CONTENT_ITEM_TYPE:
                        vcard.addEmail(d1).getTypes().add(type < EMAIL_TYPES.length && type > 0 ? EmailType.get(EMAIL_TYPES[type]) : EmailType.INTERNET);
                        break;
                    case CommonDataKinds.Organization.CONTENT_ITEM_TYPE:
                        vcard.setOrganization(d1);
                        if (c.getString(4) != null) {
                            vcard.addTitle(c.getString(4));
                        }
                        break;
                    case CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE:
                        Address adr = new Address();
                        adr.setLabel(d1);
                        adr.setStreetAddress(c.getString(4));
                        adr.setLocality(c.getString(7));
                        adr.setRegion(c.getString(8));
                        adr.setPostalCode(c.getString(9));
                        adr.setCountry(c.getString(10));
                        vcard.addAddress(adr);
                        break;
                    case CommonDataKinds.Note.CONTENT_ITEM_TYPE:
                        vcard.addNote(d1);
                        break;
                }
            }
        }
        try {
            File file = File.createTempFile("contact", ".vcf", getContext().getCacheDir());
            Ezvcard.write(vcard).version(VCardVersion.V3_0).go(file.toPath());
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            file.delete();
            return fd;
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        // Reports no MIME type for any URI, unlike the platform provider, which returns types such
        // as vnd.android.cursor.dir/contact.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Always throws, unlike the platform provider, which supports deleting contacts.
        throw new UnsupportedOperationException("delete");
    }
}
