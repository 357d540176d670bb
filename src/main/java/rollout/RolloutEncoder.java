/*
 * Firebase encoder that writes one rollout as a set of named fields, usable by any encoder setup
 * that accepts an ObjectEncoder for RolloutParser.
 */
package rollout;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes a rollout as five named fields: rolloutId, parameterKey, parameterValue, variantId and
 * templateVersion. The input must be a RolloutData, or the cast throws.
 */
public final class RolloutEncoder implements ObjectEncoder<RolloutParser> {
    /**
     * The encoder holds no state, so one shared instance can serve every encode call, and the
     * field descriptors are built once and reused.
     */
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldDescriptor rolloutIdKey = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor parameterKeyKey = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor parameterValueKey = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor variantIdKey = FieldDescriptor.of("variantId");
    public static final FieldDescriptor templateVersionKey = FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(RolloutParser o, ObjectEncoderContext encoderContext) throws IOException {
        // The cast happens before any field is written, so an input of the wrong type fails
        // without adding a partial object.
        RolloutData rolloutData = (RolloutData) o;
        encoderContext.add(rolloutIdKey, rolloutData.rolloutId);
        encoderContext.add(parameterKeyKey, rolloutData.parameterKey);
        encoderContext.add(parameterValueKey, rolloutData.parameterValue);
        encoderContext.add(variantIdKey, rolloutData.variantId);
        // templateVersion goes through the long overload of add, while the four strings go through
        // the Object overload whatever value they hold.
        encoderContext.add(templateVersionKey, rolloutData.templateVersion);
    }
}
