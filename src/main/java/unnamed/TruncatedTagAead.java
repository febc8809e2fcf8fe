/*
 * Wraps a CipherOperation so every encryption uses one fixed tag size, checked when the object is
 * built.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class TruncatedTagAead implements AeadPrimitive {
    public final CipherOperation aead;
    public final int tagSize;

    public TruncatedTagAead(CipherOperation aead, int tagSize) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        this.aead = aead;
        this.tagSize = tagSize;
        // Sizes below 10 bytes are rejected before the operation is used; 8 throws while 10 and 16
        // pass.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Running the operation once on empty input makes a tag size it rejects fail here instead
        // of on the first encrypt.
        aead.process(tagSize, new byte[0]);
    }

    @Override // unnamed.AeadPrimitive
    public final byte[] encrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return this.aead.process(this.tagSize, data);
    }
}
