/*
 * Builds a one-operation batch that sets deleted to 0 on the raw contact row whose _id equals the
 * contact's id, flagged with caller_is_syncadapter=true. It applies the batch through the
 * fragment's content resolver. The body has no suspension point, so it completes in one step.
 * invoke runs it on a fresh instance but returns Unit, not the Boolean.
 */
package app.contacts.restore;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;

import androidx.fragment.app.Fragment;

import com.lantaza.restoreee.fragments.DeletedContactsFragment;

import java.util.ArrayList;

import app.data.KotlinChecks;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import model.DeletedContact;

import kotlin.Unit;

/**
 * Undeletes one raw contact by id and returns whether it was undeleted. Unlike
 * RecoverContactAction, it leaves the list and the UI untouched.
 */
public final class RecoverContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeletedContact contact;

    public final DeletedContactsFragment fragment;

    public RecoverContactCoroutine(DeletedContactsFragment deletedContactsFragment, DeletedContact deletedContact, Continuation completion) {
        super(2, completion);
        this.contact = deletedContact;
        this.fragment = deletedContactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RecoverContactCoroutine(this.fragment, this.contact, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecoverContactCoroutine recoverContactCoroutine = (RecoverContactCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recoverContactCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);

        Fragment hostFragment = this.fragment;
        // requireContext throws if the fragment is detached, before any provider call is made.
        Context contentResolver = hostFragment.requireContext();
        String[] strArr = new String[]{this.contact.id};
        hostFragment.getClass();
        ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
        ContentProviderOperation build = ContentProviderOperation.newUpdate(ContactsContract.RawContacts.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").build()).withSelection("_id=?", strArr).withValue("deleted", 0).withYieldAllowed(true).build();
        arrayList.add(build);
        try {
            // Only the two checked provider exceptions become FALSE. Unchecked ones, such as a
            // SecurityException, propagate out of the coroutine.
            contentResolver.getContentResolver().applyBatch("com.android.contacts", arrayList);
        } catch (OperationApplicationException | RemoteException e) {
            e.printStackTrace();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
