package app.data;

/**
 * Abstract base of RolloutAssignment.
 */
public abstract class RolloutAssignmentBase {
}
