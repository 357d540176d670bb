/*
 * Immutable wrapper around a single identifier string, set by the constructor.
 */
package app.data;

/**
 * Holds one identifier string.
 */
public final class IdentifierValue extends IdentifierBase {
    public final String identifier;

    public IdentifierValue(String identifier) {
        this.identifier = identifier;
    }
}
