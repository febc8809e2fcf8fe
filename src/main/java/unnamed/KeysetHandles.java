package unnamed;

import com.google.crypto.tink.Key;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/** Static helpers for reading keysets and looking up key templates. */
public abstract class KeysetHandles {
  /**
   * Reads a keyset from {@code reader} and parses each of its keys. A key that cannot be parsed or
   * has an unknown status is kept as a {@code null} entry.
   */
  public static PrimitiveSet parseKeyset(AdEventLogger reader) throws IOException {
    // reader.input must be a ByteArrayInputStream; any other stream type fails this cast with
    // ClassCastException before anything is read.
    ByteArrayInputStream stream = (ByteArrayInputStream) reader.input;
    Keyset readKeyset;
    try {
      readKeyset = Keyset.parseFrom(stream, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
    } finally {
      // Closed in finally so the stream is released even when parsing throws.
      stream.close();
    }

    // check non empty
    if (readKeyset.getKeyCount() <= 0) {
      ThrowHelper2.throwGeneralSecurity("empty keyset");
      // Reached only if the helper returns normally; callers then get null instead of a
      // PrimitiveSet.
      return null;
    }

    // One slot per key, failures included, so entries stay index-aligned with the keyset's key
    // list.
    List<ConfigHolder2> primitiveEntries = new ArrayList<>(readKeyset.getKeyCount());
    for (Keyset.Key entry : readKeyset.getKeyList()) {
      try {
        Key key = parseAsPrivateKeyEntry(entry);
        // Only status numbers 1, 2 and 3 pass this check.
        int status = entry.getStatusNumber();
        if (status != 1 && status != 2 && status != 3) {
          throw new GeneralSecurityException("Unknown key status");
        }
        primitiveEntries.add(new ConfigHolder2(key));
      } catch (GeneralSecurityException e) {
        // Parsing of this key failed, so just add a placeholder to the entries.
        primitiveEntries.add(null);
      }
    }
    // Read-only view, so entries cannot be added or dropped through the returned PrimitiveSet.
    List<ConfigHolder2> entries = Collections.unmodifiableList(primitiveEntries);
    return new PrimitiveSet(readKeyset, entries);
  }

  private static Key parseAsPrivateKeyEntry(final Keyset.Key entry)
      throws GeneralSecurityException {
    // Builds the key from the entry's key data; keys without a registered parser stay legacy keys.
    int keyId = entry.getKeyId();
    // A RAW output prefix carries no key-id requirement; every other prefix type requires the
    // entry's key id.
    Integer idRequirement = entry.getOutputPrefixType() == OutputPrefixType.RAW ? null : Integer.valueOf(keyId);
    KeyData keyData = entry.getKeyData();
    final ProtoKeySerialization key =
        ProtoKeySerialization.create(
            keyData.getTypeUrl(),
            keyData.getValue(),
            keyData.getKeyMaterialType(),
            entry.getOutputPrefixType(),
            idRequirement);
    MutableSerializationRegistry registry = MutableSerializationRegistry.globalInstance();
    return !registry.hasParserForKey(key)
        ? new LegacyProtoKey(key, InsecureSecretKeyAccess.get())
        : registry.parseKey(key, InsecureSecretKeyAccess.get());
  }

  /**
   * Returns the registered key template named {@code name}.
   *
   * @throws GeneralSecurityException if no key template is registered under {@code name}
   */
  public static KeyTemplate getKeyTemplate(String name)
      throws GeneralSecurityException {
    Logger logger = KeyTemplates.logger;
    Map map;
    synchronized (KeyTemplates.class) {
      map = Collections.unmodifiableMap(KeyTemplates.keyTemplateMap);
    }
    KeyTemplate template = (KeyTemplate) map.get(name);
    if (template == null) {
      throw new GeneralSecurityException("cannot find key template: ".concat(name));
    }
    return template;
  }
}
