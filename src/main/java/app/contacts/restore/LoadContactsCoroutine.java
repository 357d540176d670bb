/*
 * Refills the fragment's deletedContacts list from the contacts provider. It queries raw contacts
 * matching the fragment's selection, then reads each one's entity rows to pick a phone number, and
 * adds a DeletedContact with id, name and number. The body has no suspension point, so one
 * invokeSuspend call does all the work. invoke builds a fresh instance for the given scope and
 * runs it.
 */
package app.contacts.restore;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.lantaza.restoreee.fragments.DeletedContactsFragment;

import java.util.ArrayList;

import app.data.KotlinChecks;

import kotlin.io.CloseableKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import model.DeletedContact;

import kotlin.Unit;

public final class LoadContactsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeletedContactsFragment fragment;

    public LoadContactsCoroutine(DeletedContactsFragment deletedContactsFragment, Continuation completion) {
        super(2, completion);
        this.fragment = deletedContactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadContactsCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadContactsCoroutine loadContactsCoroutine = (LoadContactsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadContactsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);

        DeletedContactsFragment deletedContactsFragment = this.fragment;
        ArrayList<DeletedContact> arrayList = deletedContactsFragment.deletedContacts;
        // The list is cleared first, so a reload replaces the old entries instead of appending to
        // them.
        arrayList.clear();

        // A null projection returns every column. With null selection arguments, the fragment's
        // selection must be a complete clause. A null cursor stops at checkNotNull.
        Cursor query = deletedContactsFragment.requireContext().getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, null, deletedContactsFragment.selection, null, null);
        KotlinChecks.checkNotNull(query);

        if (query.getCount() > 0) {
            while (query.moveToNext()) {
                // The id must be a numeric string, because Long.parseLong below throws
                // NumberFormatException otherwise.
                String string = query.getString(query.getColumnIndex("_id"));
                KotlinChecks.checkNotNullExpressionValue("getString(...)", string);

                // The display name may be null here; it becomes "" before the entry is stored.
                String string2 = query.getString(query.getColumnIndex("display_name"));

                System.out.println((Object) ("name : " + string2 + ", ID : " + string));
                Uri uri = ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, Long.parseLong(string));
                KotlinChecks.checkNotNullExpressionValue("withAppendedId(...)", uri);

                // The entity sub-URI lists the raw contact joined with its data rows. Only
                // sourceid, data_id, mimetype and data1 are fetched.
                Uri uri2 = Uri.withAppendedPath(uri, "entity");
                Cursor query2 = deletedContactsFragment.requireContext().getContentResolver().query(uri2, new String[]{"sourceid", "data_id", "mimetype", "data1"}, null, null, null);

                String str = null;
                if (query2 != null) {
                    try {
                        while (query2.moveToNext()) {
                            query2.getString(0);
                            // A null data_id marks an entity row with no data row behind it, so it
                            // is skipped. Each phone row overwrites str, so with two numbers the
                            // later one is kept.
                            if (!query2.isNull(1)) {
                                String string3 = query2.getString(2);
                                String string4 = query2.getString(3);
                                if (KotlinChecks.areEqual(string3, "vnd.android.cursor.item/phone_v2")) {
                                    str = string4;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // closeFinally closes the cursor and rethrows the original error, with
                            // any close failure attached to it.
                            CloseableKt.closeFinally(query2, e);
                        }
                    }
                    CloseableKt.closeFinally(query2, null);
                }

                if (string2 == null) {
                    string2 = "";
                }

                // A contact with no phone row gets "" as its number, never null.
                arrayList.add(new DeletedContact(string, string2, str == null ? "" : str));
            }
        }

        query.close();
        return Unit.INSTANCE;
    }
}
