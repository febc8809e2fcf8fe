package unnamed;

/**
 * Shared constants for XChaCha20Poly1305 keys.
 */
public abstract class KeyTemplates {
  /**
   * Static initializers run in textual order, so this entry is created before the static setup
   * block below runs.
   */
  public static final ConverterEntry legacyKeyTemplate =
      new ConverterEntry(
          AesCtrHmacKeyFormatProto.class,
          XChaCha20Poly1305Proto.class,
          new KeyFormatFactory(29));

  // Runs the shared setup before the key type info below is built.
  static {
    CryptoSetup.ensureInitialized();
  }

  public static final KeyTypeInfo xChaCha20Template =
      new KeyTypeInfo(
          2,
          XChaCha20Poly1305Proto.class,
          "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
  public static final KeyManagerSingleton emptyKeyFormat = new KeyManagerSingleton();
  public static final KeyFormatOption keyFormat = new KeyFormatOption(7);
}
