/*
 * Immutable value object pairing a rollout variant with one parameter key, its value and a
 * template version. Equality, hashing and the text form all cover the same four fields, so equal
 * assignments hash alike and can serve as map keys or set members.
 */
package app.data;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final RolloutVariantBase rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(RolloutVariantBase rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignmentBase) {
            RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
            // References are compared with equals and the version with ==, so this object's first
            // three fields must be non-null or a NullPointerException is thrown.
            if (this.rolloutVariant.equals(rolloutAssignment.rolloutVariant) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == rolloutAssignment.templateVersion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long version = this.templateVersion;
        // Each field's hash is mixed by XOR and multiplication by 1000003, and the long version is
        // folded to an int by XOR of its two halves: for example, version 0x100000005 gives 1 ^ 5
        // = 4.
        return ((((((this.rolloutVariant.hashCode() ^ 1000003) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003) ^ ((int) (version ^ (version >>> 32)));
    }

    @Override
    public final String toString() {
        RolloutVariantBase rolloutVariantBase = this.rolloutVariant;
        String key = this.parameterKey;
        String value = this.parameterValue;
        long version = this.templateVersion;
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=");
        builder.append(rolloutVariantBase);
        builder.append(", parameterKey=");
        builder.append(key);
        builder.append(", parameterValue=");
        builder.append(value);
        builder.append(", templateVersion=");
        builder.append(version);
        builder.append("}");
        return builder.toString();
    }
}
