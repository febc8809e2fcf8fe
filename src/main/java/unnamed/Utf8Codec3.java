/*
 * Byte-level string helpers for protobuf data: one converts printable ASCII text to a ByteString,
 * and the others decode UTF-8 sequences of two, three or four bytes into UTF-16 chars at a given
 * offset, throwing on malformed input.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public abstract class Utf8Codec3 {
    public static final ByteString asciiToByteString(String text) {
        byte[] bytes = new byte[text.length()];

        for (int index = 0; index < text.length(); ++index) {
            char ch = text.charAt(index);
            // Only printable ASCII from '!' to '~' is accepted, so a space or any non-ASCII
            // character throws.
            if (ch < '!' || ch > '~') {
                throw new RuntimeFailure("Not a printable ASCII character: " + ch, 0);
            }

            bytes[index] = (byte) ch;
        }

        return ByteString.copyFrom(bytes);
    }

    public static void decodeFourByteUtf8(byte lead, byte b1, byte b2,
                                          byte b3, char[] data, int offset) {
        if (!isInvalidTrailByte(b1) && (lead << 28) + (b1 + 112) >> 30 == 0
                && !isInvalidTrailByte(b2) && !isInvalidTrailByte(b3)) {
            int codePoint = (lead & 7) << 18 | (b1 & 63) << 12 | (b2 & 63) << 6 | (b3 & 63);
            // A four-byte code point becomes a surrogate pair; for U+1F600 the high char is 0xD7C0
            // + 0x7D = 0xD83D and the low char is 0xDC00 + 0x200 = 0xDE00.
            data[offset] = (char) (55232 + (codePoint >>> 10));
            data[offset + 1] = (char) (56320 + (codePoint & 1023));
        } else {
            MultiTypeDispatcher.throwInvalidUtf8("Protocol message had invalid UTF-8.");
        }
    }

    public static void decodeThreeByteUtf8(byte lead, byte b1, byte b2, char[] data, int offset) {
        // Rejects overlong forms after lead 0xE0 (first trail byte below 0xA0) and surrogate code
        // points after lead 0xED (first trail byte 0xA0 or above).
        if (!isInvalidTrailByte(b1) && (lead != -32 || b1 >= -96)
                && (lead != -19 || b1 < -96) && !isInvalidTrailByte(b2)) {
            data[offset] = (char) ((lead & 15) << 12 | (b1 & 63) << 6 | (b2 & 63));
        } else {
            MultiTypeDispatcher.throwInvalidUtf8("Protocol message had invalid UTF-8.");
        }
    }

    public static void decodeTwoByteUtf8(byte lead, byte trail, char[] data, int offset) {
        // Lead bytes below 0xC2, which are under -62 as signed bytes, would encode overlong forms
        // and are rejected.
        if (lead >= -62 && !isInvalidTrailByte(trail)) {
            data[offset] = (char) ((lead & 31) << 6 | trail & 63);
        } else {
            MultiTypeDispatcher.throwInvalidUtf8("Protocol message had invalid UTF-8.");
        }
    }

    public static boolean isInvalidTrailByte(byte b) {
        // Valid trail bytes have the form 10xxxxxx, which as signed bytes lie between -128 and
        // -65; anything larger is invalid.
        return b > -65;
    }
}
