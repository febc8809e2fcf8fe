/*
 * Registers serializer and parser bindings for XChaCha20-Poly1305 parameters and keys, and
 * converts between output prefix types and key variants. The two static methods map the TINK,
 * CRUNCHY and RAW variants in opposite directions.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class XChaCha20Poly1305Keys {
    public static final ParametersSerializerBinding parametersSerializer;
    public static final ParametersParserBinding parametersParser;
    public static final KeySerializerBinding keySerializer;
    public static final KeyParserBinding keyParser;

    static {
        // Both parsers are bound to this type URL, while the serializers are bound to the
        // parameter and key classes.
        com.google.crypto.tink.util.Bytes typeUrl = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        parametersSerializer = new ParametersSerializerBinding(XChaChaParameters.class, new SerializeParametersFunction(1));
        parametersParser = new ParametersParserBinding(typeUrl, new ParseParametersFunction(1));
        keySerializer = new KeySerializerBinding(XChaChaKey.class, new SerializeKeyFunction(1));
        keyParser = new KeyParserBinding(typeUrl, new ParseKeyFunction(1));
    }

    public static TabCallback variantFromProto(Mode prefixType) throws GeneralSecurityException {
        // Ordinals 2 and 4 both map to CRUNCHY; ordinal 0 and any unlisted value throw, with the
        // prefix number in the message.
        switch (prefixType.ordinal()) {
            case 1:
                return TabCallback.TINK;
            case 2:
            case 4:
                return TabCallback.CRUNCHY;
            case 3:
                return TabCallback.RAW;
            default:
                throw new GeneralSecurityException(CompatHelpers.concatIntAndString(prefixType.getNumber(), "Unable to parse OutputPrefixType: "));
        }
    }

    public static Mode variantToProto(TabCallback variant) throws GeneralSecurityException {
        // Any variant other than the three known ones raises an exception naming the variant.
        if (TabCallback.TINK != variant) {
            if (TabCallback.CRUNCHY != variant) {
                if (TabCallback.RAW != variant) {
                    throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
                }
                return Mode.RAW;
            }
            return Mode.CRUNCHY;
        }
        return Mode.TINK;
    }
}
