/*
 * Encrypts with the primary entry of a Tink primitive set and prefixes the ciphertext with a copy
 * of that entry's identifier. When the set has no primary entry, it reports a
 * GeneralSecurityException through ThrowHelper2 and does not encrypt.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AeadWrapper implements Encrypter {

    /**
     * Primitive set whose primary entry handles every call to encrypt.
     */
    public final PrimitiveSet keysetHandle;

    public AeadWrapper(PrimitiveSet keysetHandle) {
        this.keysetHandle = keysetHandle;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        // Casts the set's primary entry. A null here means the keyset has no primary key.
        DecryptionResult aeadPrimitive = (DecryptionResult) this.keysetHandle.primary;
        byte[] okmKeyArray = null;
        if (aeadPrimitive != null) {
            byte[] primitiveId = aeadPrimitive.identifier;
            // Copies the identifier, or uses null when the entry has none.
            okmKeyArray = primitiveId != null ? Arrays.copyOf(primitiveId, primitiveId.length) : null;
            byte[] ciphertext = ((Encrypter) aeadPrimitive.primitive).encrypt(plaintext, aad);
            // Output layout is identifier bytes followed by the primitive's ciphertext.
            return AesHelper.concat(okmKeyArray, ciphertext);
        } else {
            ThrowHelper2.throwGeneralSecurity("keyset without primary key");
            return null;
        }
    }
}
