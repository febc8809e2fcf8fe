package unnamed;

/**
 * Callbacks from list rows: an action of the given type taken on the row at a position, and a
 * change to the data of a row.
 */
public interface ItemActionListener {
    void onItemAction(int position, int type, Object data);

    void onItemUpdated(int position, Object data);
}
