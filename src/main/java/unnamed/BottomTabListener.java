package unnamed;

/**
 * Receives a bottom navigation tab selection. isPressAlready is true when the tab was already the
 * selected one. Returns whether the selection should be applied.
 */
public interface BottomTabListener {
    boolean onBottomTabSelected(int index, boolean isPressAlready);
}
