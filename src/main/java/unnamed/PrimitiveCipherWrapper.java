/*
 * Presents a Tink primitive set as one AEAD-style primitive that uses only the set's primary
 * entry. The constructor fetches a monitoring client when the set has annotations, and decrypt
 * adjusts the input for LEGACY entries, runs the entry's own primitive, and puts the entry's
 * identifier in front of the output.
 */
package unnamed;

import com.google.crypto.tink.monitoring.MonitoringClient;
import com.google.crypto.tink.PrimitiveSet;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class PrimitiveCipherWrapper implements AeadPrimitive {
    public final PrimitiveSet primitiveSet;

    public PrimitiveCipherWrapper(PrimitiveSet primitiveSet) {
        this.primitiveSet = primitiveSet;
        // Monitoring setup runs only for annotated keysets; when no client is registered, the
        // default holder is used instead.
        if (!primitiveSet.getAnnotations().toMap().isEmpty()) {
            MonitoringClient monitoringClient = (MonitoringClient) ReferenceHolder.INSTANCE.reference.get();
            if (monitoringClient == null) {
                monitoringClient = ReferenceHolder.DEFAULT_HOLDER;
            }
            MonitoringReporter.buildKeysetInfo(primitiveSet);
            monitoringClient.getClass();
        }
    }

    @Override
    public final byte[] decrypt(byte[] bArr) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Only the primary entry is used; other entries in the set are never consulted, whatever
        // key produced the input.
        PrimitiveSet.Entry decryptionResult = this.primitiveSet.getPrimary();
        byte[] bArr2 = bArr;
        // Prefix type 4 gets extra bytes appended to the input
        if (decryptionResult.getOutputPrefixType() == com.google.crypto.tink.proto.OutputPrefixType.LEGACY) {
            bArr2 = AesHelper.concat(bArr, KeysetFactory.PLACEHOLDER_BYTES);
        }
        byte[] bArr3 = decryptionResult.getIdentifier();
        // The identifier is copied before concatenation, so the entry's own array is not handed
        // on; a null identifier is passed on as null.
        byte[] result = AesHelper.concat(bArr3 == null ? null : Arrays.copyOf(bArr3, bArr3.length), ((AeadPrimitive) decryptionResult.getPrimitive()).decrypt(bArr2));
        decryptionResult.getClass();
        return result;
    }
}
