/*
 * Turns serialized KeyTemplate bytes into Tink Parameters. The bytes are parsed with an empty
 * extension registry, wrapped as a ProtoParametersSerialization and converted through the global
 * serialization registry. A parse failure is rethrown as GeneralSecurityException. A type with no
 * registered parser comes back as LegacyProtoParameters instead of failing.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.LegacyProtoParameters;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeysetHandleParser {

    public static Parameters parseKeysetHandle(byte[] bytesReadFromStorage) throws GeneralSecurityException {
        KeyTemplate genericKeyset;
        try {
            genericKeyset = KeyTemplate.parseFrom(bytesReadFromStorage, ExtensionRegistryLite.getEmptyRegistry());
        } catch (IOException exception) {
            throw new GeneralSecurityException("Failed to parse proto", exception);
        }

        // The serialization's lookup key is the template's type URL.
        ProtoParametersSerialization multiTypeHolder = ProtoParametersSerialization.create(genericKeyset);
        MutableSerializationRegistry registry = MutableSerializationRegistry.globalInstance();
        // Without a registered parser, the template stays wrapped as it is, so an unknown key type
        // still yields a Parameters object.
        if (!registry.hasParserForParameters(multiTypeHolder)) {
            return new LegacyProtoParameters(multiTypeHolder);
        }
        return registry.parseParameters(multiTypeHolder);
    }
}
