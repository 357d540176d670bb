/*
 * Does one of two jobs depending on the constructor: shows a loaded native ad in a TemplateView,
 * or writes a parsed vCard into the device contacts. insertContact queues a raw-contact insert
 * followed by data rows that refer back to it, then applies them as one batch. Each constructor
 * sets only the fields its job needs and leaves the others null, so calling the other job's method
 * on that instance throws NullPointerException.
 */
package ads;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.on;

import java.util.ArrayList;

import ezvcard.VCard;
import ezvcard.android.AndroidCustomField;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Address;
import ezvcard.property.Email;
import ezvcard.property.Nickname;
import ezvcard.property.Note;
import ezvcard.property.StructuredName;
import ezvcard.property.Telephone;
import ezvcard.property.Title;


/**
 * Built with a context it saves vCards as contacts; built with an ad helper and a template it shows
 * the loaded native ad in the template.
 */
public final class NativeAdLoadListener implements x3.b_2 {
    /**
     * Set only by the vCard constructor; insertContact reads it to reach the content resolver.
     */
    public final Context context;
    public final FullscreenAdLoader adHelper;
    /**
     * Target of a(); null when built with a context.
     */
    public final TemplateView templateView;

    public NativeAdLoadListener(Context context) {
        this.context = context;
        this.adHelper = null;
        this.templateView = null;
    }

    public NativeAdLoadListener(FullscreenAdLoader adHelper, TemplateView templateView) {
        this.context = null;
        this.adHelper = adHelper;
        this.templateView = templateView;
    }

    /**
     * Receives the loaded native ad; needs the two-argument constructor, since templateView is
     * null otherwise.
     */
    @Override
    public final void a(on nativeAd) {
        templateView.setNativeAd(nativeAd);
    }

    /**
     * Inserts the card as one raw contact with its name, nicknames, phones, emails, organization,
     * postal addresses and notes.
     */
    public final void insertContact(VCard card) throws RemoteException, OperationApplicationException {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // Must stay the first operation: every data row built by addData back-references index 0
        // for its raw contact id.
        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        StructuredName name = card.getStructuredName();
        // The name row is added even when the card has neither a formatted nor a structured name,
        // with null columns then.
        String displayName = card.getFormattedName() != null ? card.getFormattedName().getValue() : null;
        addData(operations, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                CommonDataKinds.StructuredName.DISPLAY_NAME, displayName,
                CommonDataKinds.StructuredName.GIVEN_NAME, name != null ? name.getGiven() : null,
                CommonDataKinds.StructuredName.FAMILY_NAME, name != null ? name.getFamily() : null);
        // Each value of each nickname property becomes its own row.
        for (Nickname nickname : card.getNicknames()) {
            for (String value : nickname.getValues()) {
                addData(operations, CommonDataKinds.Nickname.CONTENT_ITEM_TYPE, CommonDataKinds.Nickname.NAME, value);
            }
        }
        // Custom-field nicknames add only their first value; an empty value list adds nothing.
        for (AndroidCustomField field : card.getProperties(AndroidCustomField.class)) {
            if (field.isNickname() && !field.values.isEmpty()) {
                addData(operations, CommonDataKinds.Nickname.CONTENT_ITEM_TYPE, CommonDataKinds.Nickname.NAME, field.values.get(0));
            }
        }
        for (Telephone telephone : card.getTelephoneNumbers()) {
            // First match wins in the order cell, home, work: a number typed both WORK and CELL is
            // saved as mobile, and one with none of the three as other.
            int type = telephone.getTypes().contains(TelephoneType.CELL) ? CommonDataKinds.Phone.TYPE_MOBILE
                    : telephone.getTypes().contains(TelephoneType.HOME) ? CommonDataKinds.Phone.TYPE_HOME
                    : telephone.getTypes().contains(TelephoneType.WORK) ? CommonDataKinds.Phone.TYPE_WORK
                    : CommonDataKinds.Phone.TYPE_OTHER;
            addData(operations, CommonDataKinds.Phone.CONTENT_ITEM_TYPE, CommonDataKinds.Phone.NUMBER, telephone.getText(),
                    CommonDataKinds.Phone.TYPE, type);
        }
        for (Email email : card.getEmails()) {
            // Home takes precedence over work; any other or missing type maps to TYPE_OTHER.
            int type = email.getTypes().contains(EmailType.HOME) ? CommonDataKinds.Email.TYPE_HOME
                    : email.getTypes().contains(EmailType.WORK) ? CommonDataKinds.Email.TYPE_WORK
                    : CommonDataKinds.Email.TYPE_OTHER;
            addData(operations, CommonDataKinds.Email.CONTENT_ITEM_TYPE, CommonDataKinds.Email.ADDRESS, email.getValue(),
                    CommonDataKinds.Email.TYPE, type);
        }
        // Only the first organization value is saved as the company, with only the first title; a
        // title without an organization writes no row.
        if (card.getOrganization() != null && !card.getOrganization().getValues().isEmpty()) {
            Title title = card.getTitles().isEmpty() ? null : card.getTitles().get(0);
            addData(operations, CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
                    CommonDataKinds.Organization.COMPANY, card.getOrganization().getValues().get(0),
                    CommonDataKinds.Organization.TITLE, title != null ? title.getValue() : null);
        }
        // Each address adds one row; absent parts are stored as null columns.
        for (Address address : card.getAddresses()) {
            addData(operations, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                    CommonDataKinds.StructuredPostal.STREET, address.getStreetAddress(),
                    CommonDataKinds.StructuredPostal.CITY, address.getLocality(),
                    CommonDataKinds.StructuredPostal.REGION, address.getRegion(),
                    CommonDataKinds.StructuredPostal.POSTCODE, address.getPostalCode(),
                    CommonDataKinds.StructuredPostal.COUNTRY, address.getCountry());
        }
        for (Note note : card.getNotes()) {
            addData(operations, CommonDataKinds.Note.CONTENT_ITEM_TYPE, CommonDataKinds.Note.NOTE, note.getValue());
        }
        // Everything goes out in one applyBatch call, and its RemoteException or
        // OperationApplicationException reaches the caller.
        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
    }

    /** One data row of the raw contact inserted first in the batch; columnsAndValues alternate. */
    private static void addData(ArrayList<ContentProviderOperation> operations, String mimeType, Object... columnsAndValues) {
        // The back reference fills RAW_CONTACT_ID from the result of operation 0, the raw contact
        // insert.
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType);
        // Pairs are read two at a time: for (NAME, "Ann", TYPE, 2), i takes 0 then 2. An odd count
        // throws ArrayIndexOutOfBoundsException, and a non-String column throws
        // ClassCastException.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            builder.withValue((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        operations.add(builder.build());
    }
}
