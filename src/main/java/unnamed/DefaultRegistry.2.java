package unnamed;

/**
 * Holds one shared DefaultSettings that is created when the class initializes.
 */
public abstract class DefaultRegistry {

  /** DefaultSettings instance */
  public static final DefaultSettings DEFAULT = new DefaultSettings();
}
