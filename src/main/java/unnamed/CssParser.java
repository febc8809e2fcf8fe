/*
 * Tokenizes CSS text held in a byte buffer and advances that buffer's position as it goes.
 * readTokenOrSymbol first skips whitespace and block comments. It then consumes either a run of
 * identifier characters through readToken or, failing that, a single symbol byte. Callers pass in
 * the token builder, which each read clears and refills.
 */
package unnamed;


import java.util.regex.Pattern;

public final class CssParser {
    public final ByteArrayBuffer buffer = new ByteArrayBuffer();
    public final StringBuilder tokenBuilder = new StringBuilder();
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern UNIT_VALUE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    /**
     * Scans while bytes are ASCII letters, digits or one of # - . _, then skips exactly that many
     * bytes. For "abc:1" it returns "abc" and leaves the position on the colon. An empty string
     * means the first byte was not a token character.
     */
    public static String readToken(ByteArrayBuffer css, StringBuilder cssTokenBuilder) {
        boolean insideToken = false;
        cssTokenBuilder.setLength(0);
        int pos = css.position;
        int limit = css.limit;
        while (pos < limit && !insideToken) {
            char c = (char) css.data[pos];
            if (c >= 'A' && c <= 'Z') {
                pos++;
                cssTokenBuilder.append(c);
            } else if (c >= 'a' && c <= 'z') {
                pos++;
                cssTokenBuilder.append(c);
            } else if (c >= '0' && c <= '9') {
                pos++;
                cssTokenBuilder.append(c);
            } else if (c == '#' || c == '-' || c == '.' || c == '_') {
                pos++;
                cssTokenBuilder.append(c);
            } else {
                insideToken = true;
            }
        }
        css.skip(pos - css.position);
        return cssTokenBuilder.toString();
    }

    /**
     * Returns null once only whitespace or comments remain. If no identifier character is at the
     * position, the single next byte becomes the token, so ":" or "{" come back one per call.
     */
    public static String readTokenOrSymbol(ByteArrayBuffer css, StringBuilder cssTokenBuilder) {
        skipWhitespaceAndComments(css);
        if (css.bytesLeft() == 0) {
            return null;
        }
        String token = readToken(css, cssTokenBuilder);
        if (!token.isEmpty()) {
            return token;
        }
        char symbol = (char) css.readUnsignedByte();
        return "" + symbol;
    }

    public static void skipWhitespaceAndComments(ByteArrayBuffer css) {
        boolean checkForMore = true;
        while (css.bytesLeft() > 0 && checkForMore) {
            int pos = css.position;
            byte[] data = css.data;
            char peek = (char) data[pos];
            if (peek == 9 || peek == 10 || peek == 12 || peek == 13 || peek == ' ') {
                css.skip(1);
            } else if (css.limit - pos < 2 || peek != '/' || ((char) data[pos + 1]) != '*') {
                checkForMore = false;
            } else {
                int endOfCommentSearch = css.position + 2;
                boolean foundEndOfComment = false;
                while (true) {
                    if (endOfCommentSearch + 1 >= css.limit) {
                        break;
                    } else if (((char) css.data[endOfCommentSearch]) == '*' && ((char) css.data[endOfCommentSearch + 1]) == '/') {
                        endOfCommentSearch += 2;
                        foundEndOfComment = true;
                        break;
                    } else {
                        endOfCommentSearch++;
                    }
                }
                css.skip((foundEndOfComment ? endOfCommentSearch : css.limit) - css.position);
            }
        }
    }
}
