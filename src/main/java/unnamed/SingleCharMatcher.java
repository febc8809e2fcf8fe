/*
 * Guava CharMatcher that matches exactly one character and prints itself as CharMatcher.is with
 * that character written as a backslash-u hex escape.
 */
package unnamed;

public final class SingleCharMatcher extends com.google.common.base.CharMatcher {
    public final char matchChar;

    public SingleCharMatcher(char match) {
        matchChar = match;
    }

    @Override
    public final boolean matches(char c) {
        return c == matchChar;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CharMatcher.is('");
        // Six chars hold a backslash, the letter u and four hex digits, and four digits cover all
        // 16 bits of a char.
        char[] result = new char[6];
        result[0] = '\\';
        result[1] = 'u';
        char ch = matchChar;
        // Hex digits are written from the lowest nibble backwards
        for(int i = 0; i < 4; i++) {
            // Example: 'A' is 0x41, so slots 5 down to 2 receive 1, 4, 0, 0 and the digits read
            // 0041.
            result[5 - i] = "0123456789ABCDEF".charAt(ch & 0xf);
            ch >>= 4;
        }
        String hex = String.copyValueOf(result);
        builder.append(hex);
        builder.append("')");
        return builder.toString();
    }
}
