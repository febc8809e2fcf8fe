/*
 * Builds Tink-related constants once, in the static initializer. They are a ConverterEntry that
 * ties GcmKeyModel to AesCtrHmacKeyFormatProto, a KeyTypeInfo for the AesGcmKey type URL, and
 * fixed helper instances. Calling PayloadMessage3.parser() here forces that class to initialize
 * first.
 */
package unnamed;

public abstract class TinkConfigs {
    public static final ConverterEntry AEAD_PARAMETERS;
    public static final KeyTypeInfo AES_GCM_TYPE_URL;
    public static final KeyManagerSingleton KEY_TEMPLATES;
    public static final KeyFormatOption PRIMITIVE_SETS;
    public static final int KEY_VERSION;

    static {
        Class<GcmKeyModel> keyClass = GcmKeyModel.class;
        AEAD_PARAMETERS = new ConverterEntry(keyClass, AesCtrHmacKeyFormatProto.class, new FeatureFlag(28));
        PayloadMessage3.parser();
        AES_GCM_TYPE_URL = new KeyTypeInfo(2, AesCtrHmacKeyFormatProto.class, "type.googleapis.com/google.crypto.tink.AesGcmKey");
        KEY_TEMPLATES = new KeyManagerSingleton();
        PRIMITIVE_SETS = new KeyFormatOption(2);
        KEY_VERSION = 2;
    }
}
