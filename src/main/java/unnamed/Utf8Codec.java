package unnamed;

public abstract class Utf8Codec {


    public static final DatabaseHelper BUFFER_POOL;

    /**
     * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}.
     *
     * @throws IllegalArgumentException if the encoded length does not fit in an int
     */
    public static int utf8Length(String sequence) {
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += ((0x7f - c) >>> 31); // branch free!
            } else {
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }

        if (utf8Length < utf16Length) {
            // Necessary and sufficient condition for overflow because of maximum 3x expansion
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(CharSequence sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31; // branch free!
            } else {
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // Check that we have a well-formed surrogate pair.
                    int cp = Character.codePointAt(sequence, i);
                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new pxg(i, utf16Length);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }

    /**
     * Encodes the {@link String} input into the {@code byte[]} output UTF-8 encoded.
     *
     * @param in     the UTF-16 encoded {@link String} to be encoded
     * @param out    the output destination array; it must be large enough for the encoded input
     * @param offset the start offset in the output byte array
     * @param length the length available in the output byte array
     * @return the index in {@code out} after the last written byte
     */
    public static int encodeUtf8(String in, byte[] out, int offset, int length) {
        int utf16Length = in.length();
        int j = offset;
        int i = 0;
        int outLimit = offset + length;
        for (char c; i < utf16Length && i + j < outLimit && (c = in.charAt(i)) < 0x80; i++) {
            out[j + i] = (byte) c;
        }
        if (i == utf16Length) {
            return j + utf16Length;
        }
        j += i;
        for (char c; i < utf16Length; i++) {
            c = in.charAt(i);
            if (c < 0x80 && j < outLimit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= outLimit - 2) { // 11 bits, two UTF-8 bytes
                out[j++] = (byte) ((0xF << 6) | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
                    && j <= outLimit - 3) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                out[j++] = (byte) ((0xF << 5) | (c >>> 12));
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= outLimit - 4) {
                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                // four UTF-8 bytes
                final char low;
                if (i + 1 == in.length() || !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
                    throw new pxg((i - 1), utf16Length);
                }
                int codePoint = Character.toCodePoint(c, low);
                out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // If we are surrogates and we're not a surrogate pair, always throw the
                // unpaired-surrogate exception instead of an ArrayIndexOutOfBoundsException.
                if (Character.MIN_SURROGATE <= c
                        && c <= Character.MAX_SURROGATE
                        && (i + 1 == in.length() || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
                    throw new pxg(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        return j;
    }

    public static int partialIsValidUtf8(int index, byte[] bytes, int limit) {
        // Lead byte just before index; the remaining bytes up to limit are folded into the state.
        byte byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                if (byte1 > -12) {
                    return -1;
                }
                return byte1;
            case 1: {
                byte byte2 = bytes[index];
                if (byte1 <= -12) {
                    if (byte2 > -65) {
                        return -1;
                    }
                    return byte2 << 8 ^ byte1;
                }
                return -1;
            }
            case 2: {
                byte byte2 = bytes[index];
                byte byte3 = bytes[index + 1];
                if (byte1 <= -12 && byte2 <= -65) {
                    if (byte3 > -65) {
                        return -1;
                    }
                    return byte3 << 16 ^ (byte2 << 8 ^ byte1);
                }
                return -1;
            }
            default:
                ThrowHelper.throwAssertion();
                return 0;
        }
    }


    static {
        if (RuntimeFeatures.fastPathAvailable && RuntimeFeatures.fastPathEnabled) {
            int offset = FastPathConstants.offset;
        }

        BUFFER_POOL = new DatabaseHelper(26);

    }


}
