package app.data;

import java.io.IOException;
import java.util.List;

/**
 * Encodes a rollout container as one "assignments" field that holds its assignment list.
 */
public final class RolloutAssignmentsEncoder implements x6.d_2 {
    public static final RolloutAssignmentsEncoder instance = new RolloutAssignmentsEncoder();
    public static final x6.c_2 assignmentsKey = x6.c_2.b("assignments");

    @Override
    public final void a(Object o, Object o1) throws IOException {
        RolloutContainer rolloutContainer = (RolloutContainer) o;
        x6.e_2 encoderContext = (x6.e_2) o1;
        // The container must be a RolloutAssignmentList, or this cast throws ClassCastException.
        List assignments = ((RolloutAssignmentList) rolloutContainer).rolloutAssignments;
        encoderContext.e(assignmentsKey, assignments);
    }
}
