/*
 * Builds the static key-handling objects for the KMS AEAD key type. It creates a converter entry
 * between the key spec and format classes, runs the registry bootstrap, then creates the type info
 * with the key's type URL and a format option.
 */
package unnamed;

public abstract class KmsAeadKeyRegistration {
    public static final ConverterEntry keyManager;
    public static final KeyTypeInfo keyTemplate;
    public static final KeyFormatOption keySerializer;

    static {
        Class<KmsAeadKeySpec> cls = KmsAeadKeySpec.class;
        Class<AesCtrHmacKeyFormatProto> cls2 = AesCtrHmacKeyFormatProto.class;
        keyManager = new ConverterEntry(cls, cls2, new SampleEntry(28));
        KeyRegistryBootstrap.init();
        keyTemplate = new KeyTypeInfo(5, cls2, "type.googleapis.com/google.crypto.tink.KmsAeadKey");
        keySerializer = new KeyFormatOption(5);
    }
}
