package unnamed;

/**
 * A feed view whose rows can be redrawn one at a time.
 */
public interface NavigationParams {

    /** Redraws the row at the position; -1 means there is no row to refresh. */
    void refreshItem(int position);
}
