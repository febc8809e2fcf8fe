package unnamed;

/**
 * Told by MoversSectionHeaderAdapter when a header column is clicked, with the column's sort key
 * and the new order (as MoversSectionHeaderView.OnSortChangeListener).
 */
public interface SortChangeListener {
    void onSortChanged(String sortBy, String sortOrder);
}
