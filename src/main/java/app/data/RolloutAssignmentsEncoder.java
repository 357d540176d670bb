/*
 * Encodes a rollout container as a single field, assignments, which holds its list of rollout
 * assignments, with the encoder context writing the list's elements.
 */
package app.data;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.List;

public final class RolloutAssignmentsEncoder implements ObjectEncoder {
    public static final RolloutAssignmentsEncoder instance = new RolloutAssignmentsEncoder();
    public static final FieldDescriptor assignmentsKey = FieldDescriptor.of("assignments");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        RolloutContainer rolloutContainer = (RolloutContainer) o;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) o1;
        // Casts to RolloutAssignmentList to reach the list, which is passed on as it is, without
        // copying or filtering.
        List assignments = ((RolloutAssignmentList) rolloutContainer).rolloutAssignments;
        encoderContext.add(assignmentsKey, assignments);
    }
}
