package unnamed;

/**
 * Handles a tab selection of the bottom navigation bar. wasSelected is true when the tab was
 * already the selected one. Returns true when the selection is accepted.
 */
public interface TabSelectionHandler {
    boolean handleTabSelection(int position, boolean wasSelected);
}
