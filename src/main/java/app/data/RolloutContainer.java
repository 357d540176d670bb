package app.data;

/**
 * Abstract base of RolloutAssignmentList.
 */
public abstract class RolloutContainer {
}
