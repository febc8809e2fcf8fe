/*
 * Builds one LocalProvider around the CompositionLocalDefault instance when the class initializes.
 */
package unnamed;

public abstract class CredentialDefaults {
  public static final LocalProvider DEFAULT_CONFIG;

  static {
    CompositionLocalDefault compositionLocalDefault = CompositionLocalDefault.INSTANCE;
    DEFAULT_CONFIG = new LocalProvider(compositionLocalDefault);
  }
}
