/*
 * Lists four ways an article can be shown: automatic, native, web or feed.
 */
package unnamed;

public enum ArticleRenderMode {
    AUTOMATIC,
    NATIVE,
    WEB,
    FEED
}
