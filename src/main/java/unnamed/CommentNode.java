/*
 * Renders a comment node as <!--value--> and supplies its node name, copies and string form. In
 * strict settings, the comment is indented first when its parent is an HtmlElement whose tag is
 * formatted as a block, and the comment is that parent's first child, or its second child right
 * after a blank text node.
 */
package unnamed;

import java.io.IOException;

/**
 * A comment node.
 */
public final class CommentNode extends DataNodeBase {

    @Override
    public final Object clone() {
        // Delegates to the superclass copy, so clone and copy return the same kind of duplicate.
        return (CommentNode) super.copy();
    }

    @Override
    public final HtmlNode copy() {
        return (CommentNode) super.copy();
    }

    @Override
    public final String nodeName() {
        return "#comment";
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    @Override
    public final void outerHtmlHead(Appendable appendable, int i, EncoderConfig settings) throws IOException {
        if (settings.strict) {
            int index = this.siblingIndex;
            if (index != 0) {
                // A sibling index of 2 or more is never indented, even in strict mode.
                if (index != 1) {
                    appendable.append("<!--").append(coreValue()).append("-->");
                    return;
                }
                HtmlNode parent = this.parentNode;
                HtmlNode previousSibling = null;
                if (parent != null && index > 0) {
                    previousSibling = (HtmlNode) parent.childNodes().get(this.siblingIndex - 1);
                }
                // At index 1, a previous sibling that is not text, or is non-blank text, keeps the
                // comment on the same line as that content.
                if (!(previousSibling instanceof PlainTextNode) || !StringHelper.isBlank(((PlainTextNode) previousSibling).coreValue())) {
                    appendable.append("<!--").append(coreValue()).append("-->");
                    return;
                }
            }
            HtmlNode parent = this.parentNode;
            if (parent instanceof HtmlElement && ((HtmlElement) parent).tag.formatAsBlock) {
                HtmlNode.indent(appendable, i, settings);
            }
        }
        appendable.append("<!--").append(coreValue()).append("-->");
    }

    /**
     * Nothing is written here because the head already emits the whole comment.
     */
    @Override
    public final void outerHtmlTail(Appendable appendable, int i, EncoderConfig settings) {
    }
}
