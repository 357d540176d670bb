package app.data;

import java.util.List;

/**
 * Holds the list of rollout assignments.
 */
public final class RolloutAssignmentList extends RolloutContainer {
    public final List rolloutAssignments;

    public RolloutAssignmentList(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
