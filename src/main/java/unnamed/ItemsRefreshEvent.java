package unnamed;

/**
 * The event {@link SetBackedCollection#refreshItems()} hands to every listener in its set: each
 * listener, an {@link ItemsRefreshListener}, is asked to refresh its items.
 */
public final class ItemsRefreshEvent implements ResultCallback5 {
    @Override
    public void onResult(Object listener) {
        ((ItemsRefreshListener) listener).refreshItems();
    }
}
