package unnamed;

/**
 * State of a job that has not completed yet: whether it is active, and the list of nodes waiting on
 * it (null while no node has been added).
 */
public interface EmptyStateContract {
    boolean isActive();

    TrueValue getSnapshot();
}
