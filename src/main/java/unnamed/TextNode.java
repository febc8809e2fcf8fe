/*
 * Leaf DOM node holding text, reported under the tag name "#text", whose HTML output is the
 * escaped text. outerHtmlHead uses the strict flag of the output options, the parent's tag and the
 * neighbouring siblings to decide whether to drop a blank node, indent before it, and trim leading
 * or trailing whitespace. It then hands the text to EntityEscaper, and the tail writes nothing.
 * clone and shallowCopy both go through the base shallowCopy and cast the result back to TextNode.
 */
package unnamed;

import java.io.IOException;

public class TextNode extends LeafDomNode {
    public TextNode(String text) {
        this.value = text;
    }

    /**
     * True only when the builder is non-empty and its last character is a space: "" gives false
     * and "a " gives true.
     */
    public static boolean endsWithSpace(StringBuilder builder) {
        boolean result;
        if (builder.length() != 0 && builder.charAt(builder.length() - 1) == ' ') {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public TextNode copyAsTextNode() {
        return (TextNode) super.shallowCopy();
    }

    @Override
    public Object clone() {
        return this.copyAsTextNode();
    }

    @Override
    public DomNode shallowCopy() {
        return this.copyAsTextNode();
    }

    @Override
    public String tagName() {
        return "#text";
    }

    @Override
    public final String toString() {
        return this.outerHtml();
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, OutputOptions out) throws IOException {
        // Whitespace is normalised only when strict output is on and the parent does not preserve
        // whitespace; otherwise the text is escaped with no trimming or indentation.
        boolean strict = out.strict;
        DomNode parent = this.parentNode;
        ElementNode parentElement;
        if (parent instanceof ElementNode) {
            parentElement = (ElementNode) parent;
        } else {
            parentElement = null;
        }
        boolean normaliseWhite = strict && !ElementNode.preserveWhitespace(parent);
        boolean trimLikeBlock;
        if (parentElement != null) {
            TagInfo tag = parentElement.tag;
            // A parent counts as block-like when its tag is a block or is formatted as one; a node
            // whose parent is not an element is never treated as block-like.
            trimLikeBlock = tag.isBlock || tag.formatAsBlock;
        } else {
            trimLikeBlock = false;
        }
        boolean trimLeading;
        boolean trimTrailing = false;
        if (normaliseWhite) {
            // Leading space is trimmed for the first child of a block-like parent and for any
            // child of the document; trailing space is trimmed for the last child of a block-like
            // parent.
            trimLeading = trimLikeBlock && this.siblingIndex == 0 || this.parentNode instanceof DocumentNode;
            if (trimLikeBlock && this.nextSibling() == null) {
                trimTrailing = true;
            }
            DomNode next = this.nextSibling();
            DomNode prev = null;
            DomNode currentParent = this.parentNode;
            if (currentParent != null && this.siblingIndex > 0) {
                // The previous sibling is taken from the parent's child list at siblingIndex minus
                // 1, so the first child, or a node without a parent, has no previous sibling.
                prev = (DomNode) currentParent.childNodes().get(this.siblingIndex - 1);
            }
            boolean isBlank = WhitespaceUtil.isBlank(this.coreValue());
            // A blank node writes nothing when the next node will indent or is also blank text, or
            // when the previous node is a block element or a br.
            if ((next instanceof ElementNode && ((ElementNode) next).shouldIndent(out)
                    || next instanceof TextNode && WhitespaceUtil.isBlank(((TextNode) next).coreValue())
                    || prev instanceof ElementNode && (((ElementNode) prev).tag.isBlock || prev.normalName().equals("br"))) && isBlank) {
                return;
            }
            int index = this.siblingIndex;
            // Indents before a non-blank first child of a formatAsBlock parent, and before any
            // text that directly follows a br.
            if (index == 0 && parentElement != null && parentElement.tag.formatAsBlock && !isBlank
                    || index > 0 && prev != null && prev.normalName().equals("br")) {
                DomNode.indent(accum, depth, out);
            }
        } else {
            trimLeading = false;
        }

        EntityEscaper.escape(accum, this.coreValue(), out, false, normaliseWhite, trimLeading, trimTrailing);
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, OutputOptions out) throws IOException {
    }
}
