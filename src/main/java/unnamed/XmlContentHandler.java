/*
 * SAX handler that forwards document start, element start and end, and character data to an
 * XmlEventListener, and ignores the end of the document.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2 {
    public final XmlEventListener delegate;

    public XmlContentHandler(XmlEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void startDocument() {
        this.delegate.onStartDocument();
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws XmlParseException {
        this.delegate.onStartElement(uri, localName, qName, attributes);
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        this.delegate.onEndElement(uri, localName, qName);
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws XmlParseException {
        String text;
        // Only the slice of ch starting at start and length chars long is copied. SAX may split
        // one text node across several calls, so the listener can receive it in pieces.
        text = new String(ch, start, length);
        this.delegate.onText(text);
    }

    @Override
    public final void processingInstruction(String target, String data) {
        // Only the instruction's data reaches the listener's static onInstruction, wrapped in a
        // TextBuffer.
        XmlEventListener.onInstruction(new TextBuffer(data));
        target.equals("xml-stylesheet");
    }
}
