package model;

/**
 * A backup file in the recovery folder: its name and full path.
 */
public final class RestoreFileEntry {
    public final String name;
    public final String path;

    public RestoreFileEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
