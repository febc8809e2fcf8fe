/*
 * Static constants for Tink's AES-CTR-HMAC AEAD key type, all built once when the class is loaded.
 */
package unnamed;

public abstract class CryptoKeyConstants {
    public static final ConverterEntry keyManager;
    public static final KeyTypeInfo keyTypeInfo;
    public static final KeyManagerSingleton keyFormat;
    public static final KeyFormatOption keyFormatOption;
    public static final int version;

    static {
        final Class<AesCtrHmacKeyProto> cls = AesCtrHmacKeyProto.class;
        final Class<AesCtrHmacKeyFormatProto> cls2 = AesCtrHmacKeyFormatProto.class;
        keyManager = new ConverterEntry(cls, cls2, new FlagKey(28));
        // The registry is initialized after the key manager entry is built and before the key type
        // info carrying the type URL is created.
        RegistryInitializer.initialize();
        keyTypeInfo = new KeyTypeInfo(2, AesCtrHmacKeyFormatProto.class, "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        keyFormat = new KeyManagerSingleton();
        keyFormatOption = new KeyFormatOption(0);
        version = 2;
    }
}
