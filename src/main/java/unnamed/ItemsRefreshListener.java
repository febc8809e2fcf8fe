package unnamed;

/**
 * A listener of a {@link SetBackedCollection} asked to refresh its items.
 */
public interface ItemsRefreshListener {
    void refreshItems();
}
