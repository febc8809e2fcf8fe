package unnamed

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node

/**
 * Whitespace tests of jsoup's text collection that jsoup keeps package-private: whether a node
 * sits in a whitespace-preserving element (itself or up to five ancestors, e.g. inside pre), and
 * whether collected text already ends in a space.
 */
object MarkupWhitespace {

    @JvmStatic
    fun preservesWhitespace(node: Node?): Boolean {
        if (node is Element) {
            var el: Element? = node
            var i = 0
            do {
                if (el!!.tag().preserveWhitespace()) return true
                el = el.parent()
                i++
            } while (i < 6 && el != null)
        }
        return false
    }

    @JvmStatic
    fun endsWithWhitespace(sb: StringBuilder): Boolean {
        return sb.length != 0 && sb[sb.length - 1] == ' '
    }
}
