/*
 * Callback for scrolling: one method receives the new and old scroll positions, and the other
 * reports a scroll limit with its direction and whether it was reached.
 */
package unnamed;

public interface ScrollListener
{
    void onScrollProgress(final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY);
    
    void onScrollLimit(final int scrollX, final int scrollY, final int direction, final boolean reached);
}
