package unnamed;

/**
 * Marker implemented by AbstractArticleHolder; declares no members.
 */
public interface ArticleHolder {
}
