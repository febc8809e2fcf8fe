package unnamed;

/**
 * Read-only view of a scroll position: float x and y offsets, plus whether scrolling is possible.
 */
public interface ScrollMetrics {
    float getScrollX();

    float getScrollY();

    boolean canScroll();
}
