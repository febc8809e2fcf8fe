/*
 * Converts between two enum types that describe key output prefixes, and builds the shared key
 * manager and key template objects for the AES-GCM-SIV key type once, when the class loads.
 * fromOutputPrefixType and toOutputPrefixType are near-inverses, and both throw
 * GeneralSecurityException for any value they do not map.
 */
package unnamed;

import com.google.crypto.tink.KeyManager;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivKeyRegistry {
    public static final KeyManager aesGcmSivKeyManager;
    public static final KeyTemplate aesGcmSivKeyTemplate;
    public static final KeyManagerV2 aesGcmSivKeyManagerV2;
    public static final KeyTemplateV2 aesGcmSivKeyTemplateV2;

    static {
        // One provider, made from the type URL, is passed to both template objects, so the two
        // templates refer to the same key provider instance.
        final KeyProvider keyProvider = KeyTemplates.keyProviderFor("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        aesGcmSivKeyManager = new KeyManager(AesGcmSivParameters.class, new KeyManagerFunction(0));
        aesGcmSivKeyTemplate = new KeyTemplate(keyProvider, new KeyTemplateFunction(0));
        aesGcmSivKeyManagerV2 = new KeyManagerV2(AesGcmSivPublicKey.class, new KeyManagerV2Function(0));
        aesGcmSivKeyTemplateV2 = new KeyTemplateV2(keyProvider, new KeyTemplateV2Function(1));
    }

    public static AdSessionContext fromOutputPrefixType(Mode outputPrefixType) throws GeneralSecurityException {
        // The choice depends on Mode's declaration order, so reordering Mode's constants changes
        // the result; ordinal 0 and any ordinal above 4 reach the exception.
        int ordinal = outputPrefixType.ordinal();
        if (ordinal == 1) {
            return AdSessionContext.TINK;
        }
        // Two ordinals both map to CRUNCHY, so a Mode with ordinal 4 converted here and back
        // through toOutputPrefixType comes back as Mode.CRUNCHY, not as the Mode it started as.
        if (ordinal == 2 || ordinal == 4) {
            return AdSessionContext.CRUNCHY;
        }
        if (ordinal == 3) {
            return AdSessionContext.RAW;
        }
        throw new GeneralSecurityException(CompatHelpers.concatIntAndString(outputPrefixType.getNumber(), "Unable to parse OutputPrefixType: "));
    }

    public static Mode toOutputPrefixType(AdSessionContext variant) throws GeneralSecurityException {
        // Comparisons are by reference; a null variant matches none of them, and the exception
        // message then ends with "null".
        if (AdSessionContext.TINK == variant) {
            return Mode.TINK;
        }
        if (AdSessionContext.CRUNCHY == variant) {
            return Mode.CRUNCHY;
        }
        if (AdSessionContext.RAW == variant) {
            return Mode.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
    }
}
