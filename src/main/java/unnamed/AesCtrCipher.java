/*
 * Builds AES-CTR key material from a raw key and an IV length, stopping with a security exception
 * when the FIPS compatibility check fails, the key size is rejected, or the IV is longer than one
 * cipher block.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public static final CipherThreadLocal CIPHER_FACTORY = new CipherThreadLocal(13);
    public final int blockSize;
    public final SecretKeySpec keySpec;
    public final int ivSize;

    public AesCtrCipher(byte[] bArr, int i) {
        if (FipsPolicy.isCompatible(2)) {
            AesUtil.checkKeySize(bArr.length);
            this.keySpec = new SecretKeySpec(bArr, "AES");
            // The block size is read from the per-thread cipher that CIPHER_FACTORY supplies.
            this.blockSize = ((Cipher) CIPHER_FACTORY.get()).getBlockSize();
            // The IV may be at most one block; with a 16-byte block, an IV size of 12 or 16 is
            // kept and 17 throws.
            if (i <= this.blockSize) {
                this.ivSize = i;
                return;
            }
            ThrowHelper2.throwGeneralSecurity("invalid IV size");
            throw null;
        }
        ThrowHelper2.throwGeneralSecurity("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
        throw null;
    }
}
