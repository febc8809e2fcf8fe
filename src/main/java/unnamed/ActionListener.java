package unnamed;

/**
 * Row callbacks of a list screen. An action carries the id of the view that was acted on (taken
 * from its tag), the row position and the row's item; a click on the row itself carries the
 * position and the item.
 */
public interface ActionListener {
    void onItemAction(int actionViewId, int position, Object item);

    void onItemClick(int position, Object item);
}
