/*
 * Abstract base implementing ArticleHolder that adds no members of its own.
 */
package unnamed;

public abstract class AbstractArticleHolder implements ArticleHolder {
}
