/*
 * Receives list change notifications, with one method each for changed, inserted, moved and
 * removed items.
 */
package unnamed;

public interface ListUpdateObserver {
    void onChanged(int i, int i2, Object obj);

    void onInserted(int i, int i2);

    void onMoved(int i, int i2);

    void onRemoved(int i, int i2);
}
