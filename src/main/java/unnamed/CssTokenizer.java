/*
 * Splits CSS-style text held in a byte buffer into tokens. parseNextToken first calls
 * skipWhitespaceAndComments and then readIdent, so each call consumes one token and leaves the
 * buffer's position just past it. The two patterns are not used by these methods and are for
 * matching token text elsewhere.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenizer {
    /**
     * Whole string must be a number with an optional fraction plus px, em or %: "1.5em" gives
     * groups "1.5" and "em", and ".5px" gives ".5" and "px".
     */
    public static final Pattern LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final StringBuilder buffer = new StringBuilder();
    public final ByteArrayBuffer scanner = new ByteArrayBuffer();

    /**
     * Returns null only when nothing but whitespace and comments is left; for "  {a" it returns
     * "{" as a single character, and for "a-b{" it returns "a-b".
     */
    public static String parseNextToken(ByteArrayBuffer scanner, StringBuilder sb2) {
        skipWhitespaceAndComments(scanner);
        if (scanner.bytesLeft() == 0) {
            return null;
        }
        String identifier = readIdent(scanner, sb2);
        return !"".equals(identifier) ? identifier : "" + ((char) scanner.readUnsignedByte());
    }

    public static void skipWhitespaceAndComments(ByteArrayBuffer scanner) {
        while (scanner.bytesLeft() > 0) {
            int position = scanner.position;
            byte[] data = scanner.data;
            byte first = data[position];
            char c = (char) first;
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                scanner.skipBytes(1);
                continue;
            }
            int limit = scanner.limit;
            // The bounds check ensures two bytes exist before testing for a slash followed by a
            // star.
            if (position + 2 <= limit && first == 47 && data[position + 1] == 42) {
                // Skip a block comment up to its closing "*/", or to the end if unterminated
                int index = position + 2;
                while (index + 1 < limit) {
                    if ((char) data[index] == '*' && (char) data[index + 1] == '/') {
                        limit = index + 2;
                        break;
                    }
                    index++;
                }
                scanner.skipBytes(limit - scanner.position);
                continue;
            }
            return;
        }
    }

    public static String readIdent(ByteArrayBuffer scanner, StringBuilder sb2) {
        // sb2 is reused scratch space, so its contents are replaced on every call.
        sb2.setLength(0);
        int position = scanner.position;
        int limit = scanner.limit;
        while (position < limit) {
            char c = (char) scanner.data[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-'
                    || c == '.' || c == '_') {
                sb2.append(c);
                position++;
            } else {
                break;
            }
        }
        // An empty run skips zero bytes and returns "", which is what parseNextToken tests for.
        scanner.skipBytes(position - scanner.position);
        return sb2.toString();
    }
}
