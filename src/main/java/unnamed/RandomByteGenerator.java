package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public abstract class RandomByteGenerator
{
    private static final SecureRandom RANDOM;

    static {
        RANDOM = new SecureRandom();
    }
    
    /**
     * The result is spec.length random bytes, except that FLAGGED specs get a four-byte header.
     * That header is cut short when length is under four.
     */
    public static byte[] createRandomBytes(final ByteArraySpec spec) {
        final int length = spec.length;
        final byte[] result = new byte[length];
        RANDOM.nextBytes(result);
        byte[] prefix;
        if (spec.type == ByteArrayType.FLAGGED) {
            final byte[] header = { 0, 0, 0, 0 };
            final byte flags = CommonUtils.setBit(header[0], 5);
            header[0] = flags;
            header[0] = CommonUtils.setBit(flags, 3);
            prefix = Arrays.copyOf(header, 4);
        }
        else {
            prefix = null;
        }
        CommonUtils.checkBytes(prefix);
        if (prefix != null) {
            System.arraycopy(prefix, 0, result, 0, Math.min(prefix.length, length));
        }
        return result;
    }
}
