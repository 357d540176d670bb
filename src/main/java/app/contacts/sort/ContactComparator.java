package app.contacts.sort;

import java.util.Comparator;

import model.DeletedContact;

/**
 * Orders deleted contacts; kind picks the key. 4 orders by name.
 */
public final class ContactComparator implements Comparator<DeletedContact> {
    public final int kind;

    public ContactComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(DeletedContact first, DeletedContact second) {
        switch (kind) {
            default:
                return first.name.compareTo(second.name);
        }
    }
}
