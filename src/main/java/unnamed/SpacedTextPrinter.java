/*
 * HTML element whose outer head and tail writers append nothing, so its own opening and closing
 * output is empty.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public final class SpacedTextPrinter extends HtmlElement {
    @Override
    public final void outerHtmlHead(Appendable appendable, int i, EncoderConfig outputSettings) {
    }

    @Override
    public final void outerHtmlTail(Appendable appendable, int i, EncoderConfig outputSettings) {
    }

    public SpacedTextPrinter(Tag tag, String baseUri, NodeList attributes) {
        super(tag, baseUri, attributes);
    }
}
