/*
 * Encrypts with the primary entry of a keyset's primitives. The output is that entry's output
 * prefix followed by the ciphertext from the primary AEAD primitive. The constructor does
 * monitoring setup only when the keyset carries annotations.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class EncryptingAead implements AeadPrimitive3 {
    public final KeysetPrimitives primitives;

    public EncryptingAead(KeysetPrimitives primitiveSet) {
        this.primitives = primitiveSet;
        // With no annotations this block is skipped; otherwise the client is the stored reference
        // or DEFAULT_HOLDER when none is set, and neither the client nor the keyset info is kept
        // in a field.
        if (!((KeysetAnnotations) primitiveSet.annotations).values.isEmpty()) {
            MetricsClient monitoringClient = (MetricsClient) ReferenceHolder.INSTANCE.reference.get();
            MetricsClient monitoringClient2 = monitoringClient == null ? ReferenceHolder.DEFAULT_HOLDER : monitoringClient;
            MonitoringReporter.toKeysetInfo(primitiveSet);
            monitoringClient2.getClass();
        }
    }

    // Prepends the primary entry's output prefix to the primary primitive's result.
    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        PrimitiveEntry primary = (PrimitiveEntry) primitives.primary;
        byte[] prefix = primary.outputPrefix;
        // A null prefix reaches ByteArrays.concat as null; a non-null one is passed as a copy of
        // its full length, not the entry's own array.
        byte[] result = ByteArrays.concat(prefix == null ? null : Arrays.copyOf(prefix, prefix.length),
                ((AeadPrimitive3) primary.primitive).encrypt(plaintext, associatedData));
        primary.getClass();
        return result;
    }
}
