/*
 * UTF-8 helpers for Java strings. encodedLength predicts the byte count, and encodeUtf8 writes
 * bytes into the range from offset to offset plus length and returns the index just past the last
 * byte written. Both throw UnpairedSurrogateException3 on a lone surrogate, and encodeUtf8 throws
 * ArrayIndexOutOfBoundsException when the range is too short.
 */
package unnamed;

public abstract class Utf8Codec2 {

    static {
        if (MemoryUtil.hasArrayAccess && MemoryUtil.hasBufferAccess) {
            int flags = MemoryDefaults.DEFAULT_FLAGS;
        }
    }

    public static int encodeUtf8(String in, byte[] out, int offset, int length) {
        char c;
        int utf16Length = in.length();
        int j = offset + length;
        int i = 0;
        int i2 = 0;
        // The fast path copies leading ASCII at one byte per char; if the whole string is ASCII,
        // the result is offset plus the char count.
        while (i2 < utf16Length && i2 + offset < j && (c = in.charAt(i2)) < 128) {
            out[i2 + offset] = (byte) c;
            i2++;
        }
        if (i2 == utf16Length) {
            return offset + utf16Length;
        }
        int i3 = offset + i2;
        while (i2 < utf16Length) {
            char c2 = in.charAt(i2);
            if (c2 < 128 && i3 < j) {
                out[i3] = (byte) c2;
                i3++;
            } else if (c2 < 2048 && i3 <= j - 2) {
                // Casting to byte keeps the low eight bits, so 'é' (0xE9) becomes 0xC3 followed by
                // 0xA9.
                out[i3] = (byte) ((c2 >>> 6) | 960);
                out[i3 + 1] = (byte) ((c2 & '?') | 128);
                i3 += 2;
            } else if ((c2 < 55296 || c2 > 57343) && i3 <= j - 3) {
                out[i3] = (byte) ((c2 >>> '\f') | 480);
                out[i3 + 1] = (byte) (((c2 >>> 6) & 63) | 128);
                out[i3 + 2] = (byte) ((c2 & '?') | 128);
                i3 += 3;
            } else if (i3 <= j - 4) {
                int i4 = i2 + 1;
                if (i4 != utf16Length) {
                    char charAt = in.charAt(i4);
                    if (Character.isSurrogatePair(c2, charAt)) {
                        int codePoint = Character.toCodePoint(c2, charAt);
                        out[i3] = (byte) ((codePoint >>> 18) | 240);
                        out[i3 + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                        out[i3 + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                        out[i3 + 3] = (byte) ((codePoint & 63) | 128);
                        i3 += 4;
                        i2 = i4 + 1;
                        continue;
                    }
                    i2 = i4;
                }
                throw new UnpairedSurrogateException3(--i2, utf16Length);
            } else {
                // When the buffer runs out, a lone surrogate is still reported before the
                // buffer-size error.
                if (c2 >= 55296 && c2 <= 57343) {
                    i = 1;
                }
                if (i != 0) {
                    int i5 = i2 + 1;
                    if (i5 == in.length() || !Character.isSurrogatePair(c2, in.charAt(i5))) {
                        throw new UnpairedSurrogateException3(i2, utf16Length);
                    }
                }
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            }
            i2++;
        }
        return i3;
    }

    /**
     * Counting starts at one byte per char and adds extras; a char below 0x800 adds one unless it
     * is ASCII, taken from the sign bit of 127 minus the char.
     */
    public static int encodedLength(String str) {
        String seq = str;
        int length = seq.length();
        int utf16Length = 0;
        while (utf16Length < length && seq.charAt(utf16Length) < 128) {
            utf16Length++;
        }
        int utf8Length = length;
        while (utf16Length < length) {
            char charAt = seq.charAt(utf16Length);
            if (charAt < 2048) {
                utf8Length += 127 - charAt >>> 31;
                utf16Length++;
            } else {
                // From the first char of 0x800 or above, each such char adds two more, and a valid
                // surrogate pair adds two for both halves, giving four bytes in total.
                int utf16Length2 = seq.length();
                int utf8Length2 = 0;
                while (utf16Length < utf16Length2) {
                    char charAt2 = seq.charAt(utf16Length);
                    if (charAt2 < 2048) {
                        utf8Length2 += 127 - charAt2 >>> 31;
                    } else {
                        utf8Length2 += 2;
                        if (charAt2 >= 55296 && charAt2 <= 57343) {
                            if (Character.codePointAt(seq, utf16Length) >= 65536) {
                                utf16Length++;
                            } else {
                                throw new UnpairedSurrogateException3(utf16Length, utf16Length2);
                            }
                        }
                    }
                    utf16Length++;
                }
                utf8Length += utf8Length2;
            }
        }
        // A sum below the char count can only mean int overflow, so adding 2^32 hands the helper
        // the true length.
        if (utf8Length >= length) {
            return utf8Length;
        }
        ThrowHelper.throwUtf8LengthOverflow(((long) utf8Length) + 4294967296L);
        return 0;
    }
}
