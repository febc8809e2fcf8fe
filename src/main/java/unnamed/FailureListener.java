package unnamed;

/**
 * Refresh/retry listener of {@link MultiItemRecyclerView} (pull-to-refresh and retry after a
 * failed load), also used where a task reports its failure with an exception. Implementers name
 * the refresh callback differently (notifyRefresh, onRefresh, onRefreshRequested, onRetry,
 * onReset, onFailure); each default hands on to the next name, so whichever one an implementer
 * overrides is the one that runs.
 */
public interface FailureListener {
    default void notifyRefresh() {
        onRefresh();
    }

    default void onRefresh() {
        onRefreshRequested();
    }

    default void onRefreshRequested() {
        onRetry();
    }

    default void onRetry() {
        onReset();
    }

    default void onReset() {
        onFailure();
    }

    default void onFailure() {
    }

    default void onFailure(Exception e) {
    }
}
