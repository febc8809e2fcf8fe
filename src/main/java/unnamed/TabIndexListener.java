package unnamed;

/**
 * Selection of a tab by its index.
 */
public interface TabIndexListener {
    void onTabSelected(int i);
}
