/*
 * Presents the attributes of an `XmlPullParser` through the SAX `Attributes` interface. Each
 * index-based method reads straight from the parser's current attributes, so `parser` must be set
 * and positioned on a start tag. Name-based lookups do not consult the parser.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullAttributes implements Attributes {
    public XmlPullParser parser;

    @Override
    public final int getLength() {
        // `XmlPullParser` returns -1 here when the current event is not a start tag.
        return this.parser.getAttributeCount();
    }

    @Override
    public final String getLocalName(int i) {
        return this.parser.getAttributeName(i);
    }

    @Override
    public final String getQName(int i) {
        // When the attribute has a prefix, the qualified name is "prefix:name", for example
        // "xlink:href"; otherwise it is the bare name.
        String attributeName = this.parser.getAttributeName(i);
        if (this.parser.getAttributePrefix(i) != null) {
            attributeName = this.parser.getAttributePrefix(i) + ":" + attributeName;
        }
        return attributeName;
    }

    @Override
    public final String getType(int i) {
        return null;
    }

    @Override
    public final String getURI(int i) {
        return this.parser.getAttributeNamespace(i);
    }

    @Override
    public final String getValue(int i) {
        return this.parser.getAttributeValue(i);
    }

    @Override
    public final int getIndex(String str, String str2) {
        return -1;
    }

    @Override
    public final int getIndex(String str) {
        return -1;
    }

    @Override
    public final String getType(String str, String str2) {
        return null;
    }

    @Override
    public final String getType(String str) {
        return null;
    }

    @Override
    public final String getValue(String str, String str2) {
        return null;
    }

    @Override
    public final String getValue(String str) {
        return null;
    }
}
