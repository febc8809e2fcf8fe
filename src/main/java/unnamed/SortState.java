package unnamed;

/**
 * Current sort column and order of a movers-style list, read by MoversSectionHeaderAdapter to
 * restore the header's sort icons on bind (as MoversSectionHeaderView.GetSelectedDataListener).
 */
public interface SortState {
    String getSortBy();

    String getSortOrder();
}
