/*
 * Builds an AEAD key from its parameters and an optional id requirement, deriving the output
 * prefix from the parameters' variant. A TINK variant requires an id and gets a five-byte prefix.
 * A NO_PREFIX variant forbids an id and gets an empty prefix. Any other variant is rejected with a
 * GeneralSecurityException.
 */
package unnamed;

import com.google.android.material.color.utilities.Variant;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class KmsBackedAeadKey extends KeyBase {
    public final KmsBackedAeadParameters parameters;
    public final Integer idRequirement;
    public final KeyProvider outputPrefix;

    public KmsBackedAeadKey(KmsBackedAeadParameters parameters, KeyProvider keyProvider, Integer idRequirement)
    {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
        this.outputPrefix = keyProvider;
    }

    public static KmsBackedAeadKey create(KmsBackedAeadParameters parameters, Integer idRequirement) throws GeneralSecurityException
    {
        KeyProvider of;
        Variant variant = parameters.variant;
        if (variant == Variant.TINK) {
            if (idRequirement == null) {
                ThrowHelper2.throwGeneralSecurity("For given Variant TINK the value of idRequirement must be non-null");
                return null;
            }
            // ByteBuffer writes big-endian, so id 0x01020304 gives the prefix bytes 01 01 02 03
            // 04: the marker byte 1 followed by the id.
            of = KeyProvider.of(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
        } else if (variant == Variant.NO_PREFIX) {
            if (idRequirement != null) {
                ThrowHelper2.throwGeneralSecurity("For given Variant NO_PREFIX the value of idRequirement must be null");
                return null;
            }
            // An empty prefix leaves ciphertexts unmarked, which matches the null id required
            // above.
            of = KeyProvider.of(new byte[0]);
        } else {
            throw new GeneralSecurityException("Unknown Variant: ".concat(variant.name));
        }
        return new KmsBackedAeadKey(parameters, of, idRequirement);
    }
}
