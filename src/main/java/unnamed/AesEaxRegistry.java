/*
 * Registers the AES-EAX key type's parsing and serialization entries, and converts between output
 * prefix modes and variants. The static block builds one type URL, which both legacy entries
 * share. It then builds four entries, each pairing a model class or that URL with a factory.
 * toVariant and toOutputPrefixType map in opposite directions and throw GeneralSecurityException
 * on any value they do not handle.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Static methods and variables for parsing Aes Eax proto buffers. */
public abstract class AesEaxRegistry {

  public static final KeyManagerEntry aesEaxKeyManager;

  public static final LegacyKeyManagerEntry aesEaxKeyManagerLegacy;

  public static final KeyFormatEntry aesEaxKeyFormat;

  public static final LegacyKeyFormatEntry aesEaxKeyFormatLegacy;

  static {
    KeyTypeUrl typeUrl =
        KeyProviderRegistry.encodeTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
    aesEaxKeyManager =
        new KeyManagerEntry(AesEaxKeyModel.class, new AesEaxKeyManagerFactory(0));
    aesEaxKeyManagerLegacy =
        new LegacyKeyManagerEntry(typeUrl, new AesEaxLegacyKeyManagerFactory(0));
    aesEaxKeyFormat =
        new KeyFormatEntry(AesEaxKeyFormatModel.class, new AesEaxKeyFormatFactory(0));
    aesEaxKeyFormatLegacy =
        new LegacyKeyFormatEntry(typeUrl, new AesEaxLegacyKeyFormatFactory(0));
  }

  public static CallbackAdapter2 toVariant(Mode outputPrefixType) throws GeneralSecurityException {
    // Dispatches on ordinal, not getNumber. Ordinals 2 and 4 both give CRUNCHY_VARIANT, and
    // ordinal 0 or any ordinal above 4 throws, with getNumber reported in the message.
    switch (outputPrefixType.ordinal()) {
      case 1:
        return CallbackAdapter2.TINK_VARIANT;
      case 2:
      case 4:
        return CallbackAdapter2.CRUNCHY_VARIANT;
      case 3:
        return CallbackAdapter2.NO_PREFIX_VARIANT;
      default:
        throw new GeneralSecurityException(
            CompatHelpers.concatIntAndString(
                outputPrefixType.getNumber(), "Unable to parse OutputPrefixType: "));
    }
  }

  /**
   * Compares by identity, and CRUNCHY_VARIANT maps back only to Mode.CRUNCHY.
   */
  public static Mode toOutputPrefixType(CallbackAdapter2 variant) throws GeneralSecurityException {
    if (CallbackAdapter2.TINK_VARIANT == variant) {
      return Mode.TINK;
    } else if (CallbackAdapter2.CRUNCHY_VARIANT == variant) {
      return Mode.CRUNCHY;
    } else if (CallbackAdapter2.NO_PREFIX_VARIANT == variant) {
      return Mode.RAW;
    } else {
      throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
  }

}
