package unnamed;

/**
 * Which list a feed row is shown in: the ET feed, the ET Prime feed, an article page or the
 * bookmarks. Rows change their prime badges and icons by it.
 */
public enum ArticleTier {
    ET, ET_PRIME, ARTICLESHOW, BOOKMARK
}
