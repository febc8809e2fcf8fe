package unnamed;

/** A set of low-level static utility methods related to the UTF-8 character encoding. */
public abstract class Utf8 {
  public static final int INITIAL_STATE;

  static {
    INITIAL_STATE = 0;
    if (UnsafeAccess.hasArrayOperations && UnsafeAccess.hasBufferOperations) {
      // Only read so that the processor class gets initialized
      int mode = Utf8Processor.mode;
    }
  }

  /**
   * Returns whether bytes[index, limit) is well-formed UTF-8. Bytes are signed, so lead and
   * continuation bytes (0x80..0xBF, i.e. -128..-65) are all negative and compared against (byte)
   * casts.
   */
  public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
    // Optimize for ASCII
    for (; index < limit && bytes[index] >= 0; index++) {}

    if (index < limit) {
      while (index < limit) {
        int next = index + 1;
        int b = bytes[index];
        if (b < 0) {
          // Below (byte) 0xE0 this also catches lone continuation bytes; the 0xC2 check below
          // rejects them along with overlong 0xC0 and 0xC1.
          if (b < (byte) 0xE0) {
            // Two bytes
            if (next < limit) {
              if (b >= (byte) 0xC2) {
                index += 2;
                // byte2 trailing-byte test
                if (bytes[next] > (byte) 0xBF) {
                  return false;
                }
                continue;
              }
              return false;
            }
          } else if (b < (byte) 0xF0) {
            // Three bytes
            if (next < limit - 1) {
              int third = index + 2;
              byte b2 = bytes[next];
              if (
                // byte2 trailing-byte test
                b2 <= (byte) 0xBF
                // overlong? 5 most significant bits must not all be zero
                && (b != (byte) 0xE0 || b2 >= (byte) 0xA0)
                // check for surrogate
                && (b != (byte) 0xED || b2 < (byte) 0xA0)) {
                index += 3;
                // byte3 trailing-byte test
                if (bytes[third] > (byte) 0xBF) {
                  return false;
                }
                continue;
              }
              return false;
            }
            // Sequence cut off by limit. The result keeps the lead byte in its low 8 bits or is
            // -1, so it is never zero and the method returns false.
            b = decodeTrailingBytes(next, bytes, limit);
          } else {
            // Four bytes
            if (next < limit - 2) {
              int third = index + 2;
              int b2 = bytes[next];
              if (b2 <= (byte) 0xBF) {
                // Worked numbers: lead 0xF0 with 0x90 gives -112 + 112 = 0, which passes. 0xF0
                // with 0x80 gives -16, and >> 30 is -1 (overlong). 0xF4 with 0x90 adds b << 28 =
                // 0x40000000, and >> 30 is 1 (above 10FFFF).
                b2 += 112;
                // rejects overlong forms and code points above 10FFFF
                if (b2 + (b << 28) >> 30 == 0) {
                  int fourth = index + 3;
                  if (bytes[third] <= (byte) 0xBF) {
                    index += 4;
                    if (bytes[fourth] <= (byte) 0xBF) {
                      continue;
                    }
                  }
                  return false;
                }
              }
              return false;
            }
            b = decodeTrailingBytes(next, bytes, limit);
          }
          return b == 0;
        }
        // Single ASCII byte.
        index = next;
      }
    }
    return true;
  }

  /**
   * Number of bytes the string takes in UTF-8. Throws UnpairedSurrogateException for a lone
   * surrogate, and an exception from ThrowHelper2 when the count overflows int.
   */
  public static int encodedUtf8Length(String string) {
    int len = string.length();

    int index = 0;
    for (; index < len && string.charAt(index) < 0x80; ++index) {}

    int utf8Length = len;
    for (; index < len; index++) {
      char c = string.charAt(index);
      if (c < 0x800) {
        // chars from 0x80 to 0x7FF take one extra byte
        utf8Length += (0x7f - c) >>> 31;
      } else {
        // From the first char at or above 0x800 on, this loop counts the rest and the outer loop
        // is left.
        for (int i = index, len2 = string.length(); i < len2; i++) {
          c = string.charAt(i);
          if (c < 0x0800) {
            utf8Length += (0x7f - c) >>> 31;  // branch free!
          } else {
            // A high surrogate adds 2 and its low surrogate is skipped, so a pair totals 1 + 1 + 2
            // = 4 bytes.
            utf8Length += 2;
            if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) {
              // surrogate pair size 4 and 2 chars
              if (Character.codePointAt(string, i) < (1 << 16)) {
                throw new UnpairedSurrogateException(i, len2);
              }
              ++i;
            }
          }
        }
        break;
      }
    }

    if (utf8Length < len) {
      // Check if the length overflowed. We know that 'utf8Length' can not be less than 'len'
      // because this would imply that lengthInUtf8Bytes must be negative (because of signed
      // overflow).
      long l = utf8Length + 0x100000000L;

      // 34 is the length of the message prefix, used to size the message.
      ThrowHelper2.throwIllegalArgument(l, "UTF-8 length does not fit in int: ", String.valueOf(l).length() + 34);
      return 0;
    }

    return utf8Length;
  }

  /**
   * Writes into out[offset, offset + length) and returns the index just past the last byte
   * written. Throws UnpairedSurrogateException, or ArrayIndexOutOfBoundsException when the output
   * runs out.
   */
  public static int encodeUtf8(String in, byte[] out, int offset, int length) {
    int utf16Length = in.length();
    int charsTaken = 0;
    int limit;
    // Fast-path optimization for strings that start with ASCII
    while (true) {
      limit = offset + length;
      if (charsTaken >= utf16Length) {
        break;
      }
      int index = charsTaken + offset;
      if (index >= limit) {
        break;
      }
      char c = in.charAt(charsTaken);
      if (c >= 0x80) {
        break;
      }
      out[index] = (byte) c;
      charsTaken++;
    }

    if (charsTaken == utf16Length) {
      // Every char was ASCII and fit. An ASCII string that does not fit falls through and fails in
      // the loop below.
      return offset + utf16Length;
    }

    int index = offset + charsTaken;
    for (; charsTaken < utf16Length; charsTaken++) {
      char c = in.charAt(charsTaken);
      if (c < 0x80 && index < limit) {
        out[index] = (byte) c;
        index++;
      } else if (c < 0x800 && index <= limit - 2) { // 11 bits, two UTF-8 bytes
        // Only the low 8 bits survive the cast: 0xF << 6 = 0x3C0 becomes lead bits 0xC0. Likewise
        // 0xF << 5 gives 0xE0 and 0xF << 4 gives 0xF0.
        out[index] = (byte) ((0xF << 6) | (c >>> 6));
        out[index + 1] = (byte) (0x80 | (0x3F & c));
        index += 2;
      } else {
        // Reached for any surrogate, or when fewer than 3 bytes of room remain.
        if ((c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) || index > limit - 3) {
          if (index <= limit - 4) {
            // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
            // bytes
            int next = charsTaken + 1;
            if (next != in.length()) {
              char low = in.charAt(next);
              if (Character.isSurrogatePair(c, low)) {
                int codePoint = Character.toCodePoint(c, low);
                out[index] = (byte) ((0xF << 4) | (codePoint >>> 18));
                out[index + 1] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[index + 2] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[index + 3] = (byte) (0x80 | (0x3F & codePoint));
                index += 4;
                charsTaken = next;
                continue;
              }
              charsTaken = next;
            }
            charsTaken--;
            throw new UnpairedSurrogateException(charsTaken, utf16Length);
          }
          // Not enough space in the output buffer. An unpaired surrogate is reported before
          // the missing space.
          if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) {
            int next = charsTaken + 1;
            if (next == in.length() || !Character.isSurrogatePair(c, in.charAt(next))) {
              throw new UnpairedSurrogateException(charsTaken, utf16Length);
            }
          }
          // 25 is the combined length of "Failed writing " and " at index ".
          StringBuilder builder = new StringBuilder(String.valueOf(c).length() + 25 + String.valueOf(index).length());
          builder.append("Failed writing ").append(c).append(" at index ").append(index);
          throw new ArrayIndexOutOfBoundsException(builder.toString());
        }
        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
        out[index] = (byte) ((0xF << 5) | (c >>> 12));
        out[index + 1] = (byte) (0x80 | (0x3F & (c >>> 6)));
        out[index + 2] = (byte) (0x80 | (0x3F & c));
        index += 3;
      }
    }
    return index;
  }

  /**
   * index points just past a lead byte near limit, with 0 to 2 trailing bytes left. Returns the
   * available bytes packed, lead byte lowest, or -1 if any of them is invalid. More than 2
   * remaining is an assertion failure.
   */
  public static int decodeTrailingBytes(int index, byte[] bytes, int limit) {
    // The byte before index starts an incomplete sequence at the end of the input
    byte first = bytes[index - 1];
    switch (limit - index) {
      case 0:
        if (first <= (byte) 0xF4) {
          return first;
        }
        break;
      case 1: {
        byte second = bytes[index];
        if (first <= (byte) 0xF4 && second <= (byte) 0xBF) {
          return second << 8 ^ first;
        }
        break;
      }
      case 2: {
        byte second = bytes[index];
        byte third = bytes[index + 1];
        if (first <= (byte) 0xF4 && second <= (byte) 0xBF && third <= (byte) 0xBF) {
          return third << 16 ^ (second << 8 ^ first);
        }
        break;
      }
      default:
        ThrowHelper.throwAssertion();
        return 0;
    }
    return -1;
  }
}
