/*
 * Converts between text and bytes. hexDecode turns a string of hex digit pairs into a byte array.
 * escapeBytes renders a protobuf ByteString as text, escaping quotes and backslashes and writing
 * bytes outside printable ASCII as octal escapes. The two methods share no state.
 */
package unnamed;

public abstract class BytesUtil {

    public static byte[] hexDecode(String hex) {
        byte[] ret;
        // Each byte takes two characters, so a string of odd length cannot be decoded and is
        // rejected before any array is allocated.
        if (hex.length() % 2 == 0) {
            byte[] ret2 = new byte[(hex.length() / 2)];
            for (int i = 0; i < ret2.length; i++) {
                // The character at 2i is the high nibble and the one at 2i+1 is the low nibble.
                // Character.digit accepts either letter case and yields -1 for anything else. For
                // "1f", 1*16+15 gives 31.
                int digit1 = Character.digit(hex.charAt(i + i), 16);
                int digit = Character.digit(hex.charAt(i + i + 1), 16);
                if (digit1 == -1 || digit == -1) {
                    ThrowHelper.throwIllegalArgument("input is not hexadecimal");
                    // The null return is reached only if the helper returns instead of throwing.
                    return null;
                }
                ret2[i] = (byte) ((digit1 * 16) + digit);
            }
            ret = ret2;
        } else {
            ThrowHelper.throwIllegalArgument("Expected a string of even length");
            ret = null;
        }
        return ret;
    }

    public static String escapeBytes(com.google.protobuf.ByteString input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            // Double quote (34), single quote (39) and backslash (92) go to the else branch below,
            // which writes them with a leading backslash.
            if (!(b == 34 || b == 39 || b == 92)) {
                switch (b) {
                    case 7:
                        builder.append("");
                        break;
                    case 8:
                        builder.append("");
                        break;
                    case 9:
                        builder.append("");
                        break;
                    case 10:
                        builder.append("");
                        break;
                    case 11:
                        builder.append("");
                        break;
                    case 12:
                        builder.append("");
                        break;
                    case 13:
                        builder.append("");
                        break;
                    default:
                        // Bytes are signed, so values 128 to 255 arrive negative and are caught by
                        // b < 32 along with the control bytes.
                        if (b < 32 || b > 126) {
                            // Non-printable bytes are written as a three-digit octal escape
                            builder.append('\\');
                            // The three digits come from bits 7-6, 5-3 and 2-0, each plus 48
                            // ('0'). For 31 this gives \037. For -1 (0xFF) the sign-extended shift
                            // still masks to \377.
                            builder.append((char) (((b >>> 6) & 3) + 48));
                            builder.append((char) (((b >>> 3) & 7) + 48));
                            builder.append((char) ((b & 7) + 48));
                            break;
                        } else {
                            builder.append((char) b);
                            break;
                        }
                }
            } else {
                builder.append("\\");
                builder.append((char) b);
            }
        }
        return builder.toString();
    }
}
