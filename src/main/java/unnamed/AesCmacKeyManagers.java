/*
 * Builds four static registry entries for the AES-CMAC key type (a parameters serializer, a
 * parameters parser, a key serializer and a key parser), and converts between the Mode prefix enum
 * and LegacyPrefixType in both directions. The two parser entries share one type URL that the
 * static initializer converts to bytes once. The two conversion methods are inverses over the same
 * four prefix kinds.
 */
package unnamed;

import androidx.room.coroutines.Pool;

import java.security.GeneralSecurityException;

public abstract class AesCmacKeyManagers {
  public static final ParamsSerializerEntry AES_CMAC_MANAGER;
  public static final ParamsParserEntry AES_CMAC_TEMPLATE;
  public static final KeySerializerEntry AES_CMAC_PRF_MANAGER;
  public static final KeyParserEntry AES_CMAC_KEY_PARSER;

  static {
    // Converted once, so both parser entries match on the same byte form.
    TypeUrlBytes typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.AesCmacKey");
    AES_CMAC_MANAGER = new ParamsSerializerEntry(TemplateParams.class, new Pool(2));
    AES_CMAC_TEMPLATE = new ParamsParserEntry(typeUrl, new ParamsParseFunction(2));
    AES_CMAC_PRF_MANAGER = new KeySerializerEntry(LegacyKeyParams.class, new KeySerializeFunction(2));
    AES_CMAC_KEY_PARSER = new KeyParserEntry(typeUrl, new KeyParseFunction(2));
  }

  public static LegacyPrefixType toVariant(Mode prefixType)
      throws GeneralSecurityException {
    switch (prefixType) {
      case LEGACY:
        return LegacyPrefixType.LEGACY;
      case RAW:
        return LegacyPrefixType.RAW;
      case CRUNCHY:
        return LegacyPrefixType.CRUNCHY;
      case TINK:
        return LegacyPrefixType.TINK;
      // Any Mode constant outside the four cases lands here, with its enum number in the message;
      // a null argument fails earlier with a NullPointerException from the switch.
      default:
        throw new GeneralSecurityException(
            CompatHelpers.concatIntAndString(prefixType.getNumber(), "Unable to parse OutputPrefixType: "));
    }
  }

  public static Mode toOutputPrefixType(
      LegacyPrefixType variant) throws GeneralSecurityException {
    if (LegacyPrefixType.TINK == variant) {
      return Mode.TINK;
    }
    if (LegacyPrefixType.CRUNCHY == variant) {
      return Mode.CRUNCHY;
    }
    if (LegacyPrefixType.RAW == variant) {
      return Mode.RAW;
    }
    if (LegacyPrefixType.LEGACY == variant) {
      return Mode.LEGACY;
    }
    // Reached for null or any variant outside the four, because the identity checks never match
    // null.
    throw new GeneralSecurityException("Unable to serialize variant: " + variant);
  }
}
