/*
 * The static block builds five parameter sets in order and keeps three: the first, the fourth and
 * the CMAC set. Each builder call sits in its own try block. A failure is wrapped and thrown, so
 * it breaks class initialisation and every later use of the class.
 */
package unnamed;

import com.google.android.material.color.utilities.Variant;

/** Predefined parameter sets, built once when the class loads. */
public abstract class CipherKeyTemplates {
  /**
   * Built with a 32-byte key size, a 16-byte tag size, the TINK prefix and the SHA256 variant.
   */
  public static final KeyTemplateParams aes128Template;
  /**
   * Built with a 64-byte key size, a 64-byte tag size, the TINK prefix and the SHA512 variant.
   */
  public static final KeyTemplateParams aes256Template;

  /**
   * Built with CmacParamsBuilder using a 32-byte key size, a 16-byte tag size and the legacy TINK
   * prefix. No variant is set.
   */
  public static final TemplateParams keyTemplate;

  static {
    Variant sha512 = Variant.SHA512;
    Variant sha256 = Variant.SHA256;
    OutputPrefixType tink = OutputPrefixType.TINK;

    KeyTemplateParams params128;
    try {
      ParamsBuilder builder = new ParamsBuilder(14);
      builder.setKeySizeBytes(32);
      builder.setTagSizeBytes(16);
      builder.prefixType = tink;
      builder.variant = sha256;
      params128 = builder.build();
    } catch (Exception e) {
      // A throw from a static initializer surfaces as ExceptionInInitializerError, and later
      // accesses to the class fail.
      throw new WrappedCheckedException(e, 0);
    }
    aes128Template = params128;

    // The next two sets are built but not kept.
    try {
      ParamsBuilder builder = new ParamsBuilder(14);
      builder.setKeySizeBytes(32);
      builder.setTagSizeBytes(32);
      builder.prefixType = tink;
      builder.variant = sha256;
      builder.build();
    } catch (Exception e) {
      throw new WrappedCheckedException(e, 0);
    }

    try {
      ParamsBuilder builder = new ParamsBuilder(14);
      builder.setKeySizeBytes(64);
      builder.setTagSizeBytes(32);
      builder.prefixType = tink;
      builder.variant = sha512;
      builder.build();
    } catch (Exception e) {
      throw new WrappedCheckedException(e, 0);
    }

    KeyTemplateParams params256;
    try {
      ParamsBuilder builder = new ParamsBuilder(14);
      builder.setKeySizeBytes(64);
      builder.setTagSizeBytes(64);
      builder.prefixType = tink;
      builder.variant = sha512;
      params256 = builder.build();
    } catch (Exception e) {
      throw new WrappedCheckedException(e, 0);
    }
    aes256Template = params256;

    TemplateParams templateParams;
    try {
      CmacParamsBuilder builder = new CmacParamsBuilder(21);
      builder.setKeySizeBytes(32);
      builder.setTagSizeBytes(16);
      builder.prefixType = LegacyPrefixType.TINK;
      templateParams = builder.build();
    } catch (Exception e) {
      throw new WrappedCheckedException(e, 0);
    }
    keyTemplate = templateParams;
  }
}
