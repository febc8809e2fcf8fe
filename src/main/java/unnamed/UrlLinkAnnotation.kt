/*
 * Describes a URL link annotation whose source is its optional link styles, with equality and
 * hashing based on both the url and those styles.
 */
package unnamed

import androidx.compose.ui.text.TextLinkStyles

/**
 * Annotation object which represents a "URL" link.
 *
 * @param url The URL of the link.
 */
class UrlLinkAnnotation(
    val url: String,
    val _linkStyles: TextLinkStyles?,
) : SourceProvider() {
    override fun provideSource() = _linkStyles

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlLinkAnnotation) return false

        return url == other.url &&
            _linkStyles == other._linkStyles
    }

    /**
     * A null styles value contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (_linkStyles?.hashCode() ?: 0)
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // Only the url appears in the text form.
        return "LinkAnnotation.Url(url=$url)"
    }
}
