package model;

/**
 * A raw contact marked deleted: its id, name and phone number.
 */
public final class DeletedContact {
    public final String id;
    public final String name;
    public final String phoneNumber;

    public DeletedContact(String id, String name, String phoneNumber) {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }
}
