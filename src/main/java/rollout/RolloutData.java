package rollout;

/**
 * One rollout as parsed by RolloutParser: rollout id, parameter key and value, variant id and
 * template version.
 */
public final class RolloutData extends RolloutParser {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutData(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
