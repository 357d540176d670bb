package app.data;

/**
 * Abstract base of RolloutVariant.
 */
public abstract class RolloutVariantBase {
}
