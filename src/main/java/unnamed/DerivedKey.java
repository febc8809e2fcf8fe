package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.util.Bytes;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * A key in its proto form: type URL, serialized value, key material type, output prefix and id
 * requirement (the role of Tink's ProtoKeySerialization, over this app's own proto copies).
 * kind is the key material type as an int-backed enum value (ordinal + 1).
 */
public final class DerivedKey {
    public final Object typeUrl;
    public final Object value;
    public final int kind;
    public final Object outputPrefix;
    public final Object idRequirement;
    /** The type URL as bytes; parsers are looked up by it. */
    public final Object identifier;
    /** Same object as identifier. */
    public final Object keyTypeId;

    private DerivedKey(String typeUrl, Object value, int kind, Object outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.kind = kind;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
        this.identifier = Bytes.copyFrom(typeUrl.getBytes(StandardCharsets.US_ASCII));
        this.keyTypeId = this.identifier;
    }

    public static DerivedKey create(String typeUrl, Object value, int kind, Object outputPrefix, Integer idRequirement)
            throws GeneralSecurityException {
        // A RAW output prefix must not carry an id requirement; every other prefix needs one.
        if (outputPrefix instanceof Enum && ((Enum<?>) outputPrefix).name().equals("RAW")) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new DerivedKey(typeUrl, value, kind, outputPrefix, idRequirement);
    }

    public static DerivedKey create(String typeUrl, Object value, KeyData.KeyMaterialType kind, Object outputPrefix,
            Integer idRequirement) throws GeneralSecurityException {
        return create(typeUrl, value, kind.ordinal() + 1, outputPrefix, idRequirement);
    }
}
