/*
 * Exposes the UTF-8 charset as a public constant, assigned in the static initializer from the
 * standard charset set.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class Charsets3 {
    public static final Charset UTF_8;

    static {
        Charset usAscii = StandardCharsets.US_ASCII;
        Charset iso88591 = StandardCharsets.ISO_8859_1;
        UTF_8 = StandardCharsets.UTF_8;
        Charset utf16be = StandardCharsets.UTF_16BE;
        Charset utf16le = StandardCharsets.UTF_16LE;
        Charset utf16 = StandardCharsets.UTF_16;
    }
}
