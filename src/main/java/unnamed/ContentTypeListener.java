package unnamed;

/**
 * Content-type filter selection (ALL, VIDEOS, PODCAST, SLIDESHOW; null when cleared).
 */
public interface ContentTypeListener {
    void onContentTypeSelected(String type);
}
