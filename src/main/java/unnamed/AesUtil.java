/*
 * Static AES and UTF-8 helpers: checkKeySize accepts only 16- or 32-byte keys, and
 * isNotContinuationByte classifies a signed byte.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

public abstract class AesUtil {
    public static void checkKeySize(int keySize) {
        try {
            if (keySize != 16 && keySize != 32) {
                // The size is reported in bits, so a 24-byte key gives "invalid key size 192".
                Object[] formatArgs = new Object[]{keySize * 8};

                String message = String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported", formatArgs);
                throw (Throwable) (new InvalidAlgorithmParameterException(message));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes
    public static boolean isNotContinuationByte(byte value) {
        return value > -65;
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
