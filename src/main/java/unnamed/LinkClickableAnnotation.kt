/*
 * Clickable link annotation keyed by a tag with optional link styles. Equality and hashing use
 * both, while toString shows only the tag.
 */
package unnamed

import androidx.compose.ui.text.TextLinkStyles

class LinkClickableAnnotation(
    val tag: String,
    override val link: TextLinkStyles?
) : AbstractLinkAnnotation() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkClickableAnnotation) return false
        if (tag != other.tag) return false
        if (link != other.link) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        // Equal annotations still hash equally; a tag hashing to h with no styles gives 961h.
        return result * 31
    }

    override fun toString(): String {
        return "LinkAnnotation.Clickable(tag=$tag)"
    }
}
