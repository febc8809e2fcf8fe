/*
 * Holds the KMS envelope AEAD key type descriptor, format option and key creator as constants, all
 * built once in the static initializer.
 */
package unnamed;

public abstract class KmsEnvelopeAeadTypes {
    public static final KeyTypeDescriptor KEY_TYPE;
    public static final KeyFormatOption FORMAT_OPTION;
    public static final KeyCreatorBinding KEY_CREATOR;

    static {
        // Registry initialisation runs before any constant is created, so reading a constant
        // implies the registry is set up.
        RegistryInitializer.initialize();
        KEY_TYPE = new KeyTypeDescriptor(2, EnvelopeKey.class, "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
        FORMAT_OPTION = new KeyFormatOption(6);
        Class<EnvelopeParameters> parametersClass = EnvelopeParameters.class;
        Class<EnvelopeKey> keyClass = EnvelopeKey.class;
        KeyCreatorFunction creator = new KeyCreatorFunction((byte) 0, 28);
        KEY_CREATOR = new KeyCreatorBinding(parametersClass, keyClass, creator);
    }
}
