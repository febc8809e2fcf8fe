/*
 * Prepares an HMAC-based primitive together with its tag size, key material and output prefix. It
 * can start from either of two key-parameter forms, or it can wrap a given TaskHolder. With key
 * parameters, the prefix is one zero byte when the template's prefix type is LEGACY and empty
 * otherwise. With a TaskHolder, key material and prefix are both empty, and process is called once
 * with the tag size and an empty array so that any InvalidAlgorithmParameterException surfaces
 * from the constructor.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class HmacStreamingPrimitive implements StreamingCipher {
    /**
     * Copied with Arrays.copyOf for each instance, so outputPrefix never refers to this shared
     * static array.
     */
    public static final byte[] ZERO_PREFIX = {0};
    public final byte[] keyMaterial;
    public final byte[] outputPrefix;
    public final PrimitiveBase primitive;
    public final int tagSize;

    public HmacStreamingPrimitive(LegacyKeyParams params) {
        this.primitive = new HmacKeyHandle(((KeyProvider) params.keyProviderRef.value).getKeyBytes());
        TemplateParams templateParams = params.templateParams;
        this.tagSize = templateParams.tagSize;
        this.keyMaterial = params.keyMaterialSource.get();
        if (templateParams.outputPrefixType == LegacyPrefixType.LEGACY) {
            this.outputPrefix = Arrays.copyOf(ZERO_PREFIX, 1);
        } else {
            this.outputPrefix = new byte[0];
        }
    }

    public HmacStreamingPrimitive(KeyParams3 params) {
        KeyTemplateParams templateParams = params.templateParams;
        // String.valueOf turns a null hash name into the text "null" rather than throwing, and the
        // JCA name is then, for example, "HMAC" followed by "SHA256".
        String hashName = String.valueOf(templateParams.hashName);
        byte[] keyBytes = ((KeyProvider) params.keyProviderRef.value).getKeyBytes();
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "HMAC");
        String jcaName = "HMAC".concat(hashName);
        this.primitive = new TaskHolder(jcaName, keySpec, 12);
        this.tagSize = templateParams.tagSize;
        this.keyMaterial = params.keyMaterialSource.get();
        if (templateParams.outputPrefixType == OutputPrefixType.LEGACY) {
            this.outputPrefix = Arrays.copyOf(ZERO_PREFIX, 1);
            return;
        }
        this.outputPrefix = new byte[0];
    }

    public HmacStreamingPrimitive(int tagSize, TaskHolder primitive) throws InvalidAlgorithmParameterException {
        this.primitive = primitive;
        this.tagSize = tagSize;
        this.keyMaterial = new byte[0];
        this.outputPrefix = new byte[0];
        // Runs after every field is assigned, so a failure here leaves no half-built instance in
        // use.
        primitive.process(tagSize, new byte[0]);
    }
}
