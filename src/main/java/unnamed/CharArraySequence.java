/*
 * Wraps a public char array as a CharSequence, reading characters straight from it and building
 * its String only once, on the first toString call.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {

    public char[] chars;
    public String cachedString;

    @Override
    public final char charAt(int index) {
        return chars[index];
    }

    @Override
    public final int length() {
        return chars.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }

    @Override
    public final String toString() {
        // The cached String is not rebuilt if chars is later changed or replaced.
        if (cachedString == null) {
            cachedString = new String(chars);
        }
        return cachedString;
    }
}
