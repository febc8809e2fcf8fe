/*
 * Hashes a UTF-8 string with the digest from getMd5Digest and returns only its first bits bits,
 * right-aligned in ceil(bits/8) bytes. The work holds the lock on the inherited data object,
 * because the digest is reset and reused on each call.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class TruncatedDigest extends ShimmerValueHolder {
    public MessageDigest digest;
    public final int byteLength;
    public final int bits;

    public TruncatedDigest(int i) {
        super(7);
        int i2 = i >> 3;
        // Rounds bits up to whole bytes: 12 bits give 1 byte plus 1 for the leftover 4, so 2; 16
        // bits give exactly 2.
        this.byteLength = (i & 7) > 0 ? i2 + 1 : i2;
        this.bits = i;
    }

    public final byte[] truncatedHash(String str) {
        byte[] bArr;
        synchronized (this.data) {
            MessageDigest md5Digest = getMd5Digest();
            this.digest = md5Digest;
            int i = 0;
            if (md5Digest != null) {
                md5Digest.reset();
                this.digest.update(str.getBytes(Charset.forName("UTF-8")));
                byte[] bytes = this.digest.digest();
                int length = bytes.length;
                if (length > this.byteLength) {
                    length = this.byteLength;
                }
                byte[] truncated = new byte[length];
                System.arraycopy(bytes, 0, truncated, 0, length);
                // Drops the surplus low bits when the bit count is not a multiple of 8.
                if ((this.bits & 7) > 0) {
                    long j = 0;
                    for (; i < length; i++) {
                        if (i > 0) {
                            j <<= 8;
                        }
                        j += (long) (truncated[i] & 255);
                    }
                    // For 12 bits and leading bytes AB CD, j is 0xABCD; shifting right by 4 gives
                    // 0x0ABC, which is written back as 0A BC.
                    long j2 = j >>> (8 - (this.bits & 7));
                    int index = this.byteLength;
                    while (--index >= 0) {
                        truncated[index] = (byte) ((int) (255 & j2));
                        j2 >>>= 8;
                    }
                }
                return truncated;
            }
            // When no digest is available, the result is an empty array.
            bArr = new byte[0];
        }
        return bArr;
    }
}
