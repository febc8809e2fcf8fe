package unnamed;

/**
 * Marks the screen hosting a SlideshowWidget (ShowCaseFragment): once preset items are shown the
 * widget casts its listener back to that screen to refresh the bookmark state.
 */
public interface SlideshowFetchedListener {
}
