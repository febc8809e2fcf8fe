/*
 * A text node serialized as a CDATA section: outerHtmlHead writes the opening marker followed by
 * the whole text, and outerHtmlTail closes it. Each copy method reuses the superclass copy and
 * casts the result to this type.
 */
package unnamed;

import java.io.IOException;

public final class CdataNode extends TextNode {
   @Override
   public final TextNode copyAsTextNode() {
      return (CdataNode) super.copyAsTextNode();
   }

   @Override
   public final Object clone() {
      return (CdataNode) super.copyAsTextNode();
   }

   @Override
   public final HtmlNode copyNode() {
      return (CdataNode) super.copyAsTextNode();
   }

   @Override
   public final String nodeName() {
      return "#cdata";
   }

   @Override
   public final void outerHtmlHead(Appendable accum, int depth, EncoderConfig out) throws IOException {
      // The text is appended as it is, with no escaping, which is what CDATA content expects.
      accum.append("<![CDATA[").append(this.getWholeText());
   }

   @Override
   public final void outerHtmlTail(Appendable accum, int depth, EncoderConfig out) throws IOException {
      accum.append("]]>");
   }

   public CdataNode(String text) {
      super(text);
   }
}
