/*
 * Turns a space-separated list of values, each parsed by ExceptionUnwrapper.parseHex, into a short
 * byte key. The values are packed into bytes, hashed with the digest from getMd5Digest, and the
 * first bytes of the hash are returned.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestHasher extends ShimmerValueHolder {
    public MessageDigest digest;

    public DigestHasher(int i) {
        super(i);
    }

    public final byte[] hashKey(String str) {
        String[] split = str.split(" ");
        int length = split.length;
        byte[] hashedData;
        byte[] output;
        // Packing depends on the token count: one token keeps all 4 bytes little-endian, two to
        // four tokens fold to 2 bytes each, and five or more fold to 1 byte each.
        if (length == 1) {
            int hex = ExceptionUnwrapper.parseHex(split[0]);
            ByteBuffer allocate = ByteBuffer.allocate(4);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            allocate.putInt(hex);
            hashedData = allocate.array();
        } else if (length < 5) {
            hashedData = new byte[(split.length + split.length)];
            for (int i = 0; i < split.length; i++) {
                int hex2 = ExceptionUnwrapper.parseHex(split[i]);
                // Fold the value to 16 bits and store it little-endian
                byte[] output2 = new byte[]{(byte) (((char) hex2) ^ (hex2 >> 16)), (byte) (((((char) hex2) ^ (hex2 >> 16)) & 65535) >> 8)};
                // Example: 0x12345678 folds to 0x5678 ^ 0x1234 = 0x444C and is stored as 0x4C,
                // 0x44 at indexes 2i and 2i+1.
                int i2 = i + i;
                hashedData[i2] = output2[0];
                hashedData[i2 + 1] = output2[1];
            }
        } else {
            hashedData = new byte[split.length];
            for (int i3 = 0; i3 < split.length; i3++) {
                int hex3 = ExceptionUnwrapper.parseHex(split[i3]);
                // XORs all four bytes together: 0x12345678 gives 0x78 ^ 0x56 ^ 0x34 ^ 0x12 = 0x08.
                hashedData[i3] = (byte) ((hex3 >> 24) ^ ((hex3 ^ (hex3 >> 8)) ^ (hex3 >> 16)));
            }
        }
        this.digest = getMd5Digest();
        Object data = this.data;
        // Reset, update and digest all run while holding the lock on the inherited data object, so
        // other code locking on it cannot run in between.
        synchronized (data) {
            if (this.digest != null) {
                this.digest.reset();
                this.digest.update(hashedData);
                byte[] hash = this.digest.digest();
                int i4 = hash.length;
                int copyLength = 4;

                // Keeps at most the first 4 bytes of the hash; when the digest is null the result
                // is an empty array instead.
                if (i4 <= 4) {
                    copyLength = i4;
                }
                output = new byte[copyLength];
                System.arraycopy(hash, 0, output, 0, copyLength);
            } else {
                output = new byte[0];
            }
        }
        return output;
    }
}
