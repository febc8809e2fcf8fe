package unnamed;

import org.xml.sax.Attributes;

/**
 * Holds the members of ValueMappings that no code of the project calls: library code (an XML
 * parser's attribute-name lookup) merged into ValueMappings. It stays off the build.
 */
public abstract class ValueMappingsLibraryKinds {
    // Moved from ValueMappings: no code of the project calls it; it formats through the copy of
    // Compose's packed Color (PackedColor.describe).
    public static void appendDuration(long secs, String status, StringBuilder sb) {
        String text = PackedColor.describe(secs);
        sb.append((Object) text);
        sb.append(status);
    }

    public static int getElementType(Attributes attrs, int index) {
        String localName = attrs.getLocalName(index);
        // Returns the enum ordinal, so reordering XmlElementKind constants changes the results.
        return XmlElementKind.fromName(localName).ordinal();
    }
}
