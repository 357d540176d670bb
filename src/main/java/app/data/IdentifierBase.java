package app.data;

/**
 * Abstract base of IdentifierValue.
 */
public abstract class IdentifierBase {
}
