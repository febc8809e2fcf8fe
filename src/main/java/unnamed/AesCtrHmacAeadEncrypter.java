/*
 * Encrypts with AES in CTR mode and appends an authentication tag. The output is the IV, then the
 * ciphertext, then a tag that the AeadPrimitive computes over the associated data, the
 * IV-plus-ciphertext and the associated data's bit length. The key supplies the IV size, the block
 * size, the key spec and a pooled Cipher.
 */
package unnamed;

import com.google.crypto.tink.proto.AesCtrKey;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public final class AesCtrHmacAeadEncrypter implements Encrypter {
    public final AesCtrKey params;
    public final AeadPrimitive tagSuffix;


    public AesCtrHmacAeadEncrypter(AesCtrKey aesCtrKey, AeadPrimitive aeadPrimitive) {
        params = aesCtrKey;
        tagSuffix = aeadPrimitive;
    }


    @Override
    public final byte[] zza(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        AesCtrKey aesCtrKey = params;
        aesCtrKey.getClass();


        int length = plaintext.length;
        int ivSize = aesCtrKey.ivSize;
        // Bounding the length by MAX_VALUE minus the IV size keeps ivSize + length from
        // overflowing int when the output array is sized.
        int diff = Integer.MAX_VALUE - ivSize;
        if (length > diff) {
            throw new GeneralSecurityException(
                    CompatHelpers.concatIntAndString(diff, "plaintext length can not exceed "));

        } else {
            byte[] ciphertext = new byte[ivSize + length];
            byte[] iv = RandomBytes.generate(ivSize);

            System.arraycopy(iv, 0, ciphertext, 0, ivSize);
            int ivSize2 = aesCtrKey.ivSize;
            Cipher cipher = (Cipher) AesCtrKey.CIPHER_POOL.get();

            // The IV fills the front of a block-sized counter block and the rest stays zero; for
            // example, a 12-byte IV in a 16-byte block leaves four zero counter bytes.
            byte[] ivBlock = new byte[aesCtrKey.blockSize];
            System.arraycopy(iv, 0, ivBlock, 0, ivSize);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBlock);

            // Mode 1 is Cipher.ENCRYPT_MODE. Ciphertext is written right after the IV at offset
            // ivSize, so a 100-byte input with a 16-byte IV fills a 116-byte array.
            cipher.init(1, aesCtrKey.keySpec, ivParameterSpec);
            if ((cipher.doFinal(plaintext, 0, length, ciphertext, ivSize2)) == length) {
                byte[][] parts = new byte[2][];
                // The associated data length is encoded in bits as an 8-byte big-endian long, so 5
                // bytes becomes 40, which binds its size into the tag.
                byte[] array = ByteBuffer.allocate(8)
                        .putLong(associatedData.length * 8L).array();
                byte[][] macInput = new byte[3][];
                macInput[0] = associatedData;
                macInput[1] = ciphertext;
                macInput[2] = Arrays.copyOf(array, 8);
                parts[0] = ciphertext;

                parts[1] = tagSuffix.computeTag(AesHelper.concat(macInput));
                return AesHelper.concat(parts);
            }
            ThrowHelper2.throwGeneralSecurity("stored output's length does not match input's length");
            return null;
        }
    }
}
