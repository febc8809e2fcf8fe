/*
 * Immutable bundle of a data source, an item position and a callback, all set once in the
 * constructor.
 */
package unnamed;

public final class ItemConfig {
    public final int position;
    public final DataSource source;
    public final ItemCallback callback;

    public ItemConfig(DataSource dataSource, int position, ItemCallback itemCallback) {
        this.source = dataSource;
        this.position = position;
        this.callback = itemCallback;
    }
}
