/*
 * Matches a jsoup Element by one attribute in a CSS-like way: equals, contains, ends with, not
 * equals or starts with. The constructor validates and normalizes the key and value once. matches
 * then compares that stored value against each element's attribute text. matchType selects both
 * the test in matches and the operator that toString prints, and 4 and any unknown value are both
 * treated as a prefix match.
 */
package unnamed;

import org.jsoup.helper.Validate;
import org.jsoup.nodes.Element;

public final class AttributeSelector extends ItemMatcher {
    public final String key;
    public final String value;
    /**
     * 0 is equals, 1 contains, 2 ends with and 3 not equals; 4 and any other value mean starts
     * with.
     */
    public final int matchType;

    public AttributeSelector(final String rawKey, final int matchType, String rawValue, final boolean forceNormalize) {
        this.matchType = matchType;
        // Validate.notEmpty throws IllegalArgumentException for a null or empty key or value,
        // before any normalizing.
        Validate.notEmpty(rawKey);
        Validate.notEmpty(rawValue);
        this.key = ColorSpaces.normalize(rawKey);
        // b3, and so b4, ends up true only when the value is wrapped in a matching pair of single
        // quotes or of double quotes. A value such as 'abc" with mixed quotes is not treated as
        // quoted.
        boolean b2 = false;
        if (rawValue.startsWith("'") && rawValue.endsWith("'")) {
            b2 = true;
        }
        boolean b3 = b2;
        if (rawValue.startsWith("\"")) {
            b3 = b2;
            if (rawValue.endsWith("\"")) {
                b3 = true;
            }
        }
        boolean b4;
        if (b3) {
            b4 = true;
        } else {
            b4 = false;
        }
        if (b4) {
            rawValue = StringConcatUtils.dropSuffix(1, 1, rawValue);
        }
        // forceNormalize or an unquoted value goes through ColorSpaces.normalize. A quoted value
        // without forceNormalize is only passed through ColorSpaces.lowerCase.
        if (forceNormalize) {
            rawValue = ColorSpaces.normalize(rawValue);
        }
        else if (b4) {
            rawValue = ColorSpaces.lowerCase(rawValue);
        }
        else {
            rawValue = ColorSpaces.normalize(rawValue);
        }
        this.value = rawValue;
    }

    @Override
    public final boolean matches(final Element root, final Element element) {
        final String value = this.value;
        final String key = this.key;
        // Cases 1 and 2 and the default lower-case the attribute with ColorSpaces.lowerCase and
        // test it against value as stored, so value must already be in that form. Case 0 instead
        // trims the attribute and compares ignoring case.
        switch (this.matchType) {
            case 0:
                return element.hasAttr(key) && value.equalsIgnoreCase(element.attr(key).trim());
            case 1:
                return element.hasAttr(key) && ColorSpaces.lowerCase(element.attr(key)).contains(value);
            case 2:
                return element.hasAttr(key) && ColorSpaces.lowerCase(element.attr(key)).endsWith(value);
            case 3:
                // Unlike the other cases, this one does not check hasAttr. jsoup returns an empty
                // string for a missing attribute, so an element lacking it matches whenever value
                // is non-empty.
                return !value.equalsIgnoreCase(element.attr(key));
            default:
                return element.hasAttr(key) && ColorSpaces.lowerCase(element.attr(key)).startsWith(value);
        }
    }

    @Override
    public final String toString() {
        // Renders the selector as [key op value]; for example key "href", matchType 1 and value
        // "abc" give "[href*=abc]". Type 4 and unknown types both print ^=, matching the default
        // branch of matches.
        return switch (this.matchType) {
            default -> {
                final String key = this.key;
                final String value = this.value;
                final StringBuilder sb = new StringBuilder("[");
                sb.append(key);
                sb.append("^=");
                sb.append(value);
                sb.append("]");
                yield sb.toString();
            }
            case 4 -> {
                final String key2 = this.key;
                final String value2 = this.value;
                final StringBuilder sb2 = new StringBuilder("[");
                sb2.append(key2);
                sb2.append("^=");
                sb2.append(value2);
                sb2.append("]");
                yield sb2.toString();
            }
            case 3 -> {
                final String key3 = this.key;
                final String value3 = this.value;
                final StringBuilder sb3 = new StringBuilder("[");
                sb3.append(key3);
                sb3.append("!=");
                sb3.append(value3);
                sb3.append("]");
                yield sb3.toString();
            }
            case 2 -> {
                final String key4 = this.key;
                final String value4 = this.value;
                final StringBuilder sb4 = new StringBuilder("[");
                sb4.append(key4);
                sb4.append("$=");
                sb4.append(value4);
                sb4.append("]");
                yield sb4.toString();
            }
            case 1 -> {
                final String key5 = this.key;
                final String value5 = this.value;
                final StringBuilder sb5 = new StringBuilder("[");
                sb5.append(key5);
                sb5.append("*=");
                sb5.append(value5);
                sb5.append("]");
                yield sb5.toString();
            }
            case 0 -> {
                final String key6 = this.key;
                final String value6 = this.value;
                final StringBuilder sb6 = new StringBuilder("[");
                sb6.append(key6);
                sb6.append("=");
                sb6.append(value6);
                sb6.append("]");
                yield sb6.toString();
            }
        };
    }
}
