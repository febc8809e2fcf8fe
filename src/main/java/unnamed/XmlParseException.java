/*
 * SAX exception carrying a message and, through the second constructor, the exception that caused
 * it.
 */
package unnamed;

import org.xml.sax.SAXException;

@SuppressWarnings("serial")
public final class XmlParseException extends SAXException {

    public XmlParseException(String message) {
        super(message);
    }

    public XmlParseException(String message, Exception e) {
        super(message, e);
    }
}
