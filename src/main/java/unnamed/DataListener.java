/*
 * Key handler that is also told when its data has changed.
 */
package unnamed;

public interface DataListener extends KeyHandlerBase {
    void onDataChanged();
}
