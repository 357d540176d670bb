/*
 * Immutable pair of a rollout ID and a variant ID with value equality, a matching hash and a
 * readable text form, suitable as the variant part of a rollout assignment.
 */
package app.data;

public final class RolloutVariant extends RolloutVariantBase {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutVariantBase) {
            RolloutVariant rolloutVariant = (RolloutVariant) obj;
            // Both IDs must match by equals, and this object's IDs must be non-null.
            if (this.rolloutId.equals(rolloutVariant.rolloutId) && this.variantId.equals(rolloutVariant.variantId)) {
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 mixing as RolloutAssignment, so any two equal ID pairs always give
        // equal hashes.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    @Override
    public final String toString() {
        String id = this.rolloutId;
        String variant = this.variantId;
        StringBuilder builder = new StringBuilder("RolloutVariant{rolloutId=");
        builder.append(id);
        builder.append(", variantId=");
        builder.append(variant);
        builder.append("}");
        return builder.toString();
    }
}
