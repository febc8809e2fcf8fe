package unnamed;

/**
 * Listener set on the bottom navigation bar; the bar hands each tab selection to its
 * TabSelectionHandler.handleTabSelection.
 */
public interface OnTabSelectedListener {
}
