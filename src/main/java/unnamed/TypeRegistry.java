/*
 * Holds one shared LocalProvider, built once at class load from CompositionLocalDefault.INSTANCE.
 */
package unnamed;

public abstract class TypeRegistry {
  public static final LocalProvider PROVIDER;

  static {
    CompositionLocalDefault localDefault = CompositionLocalDefault.INSTANCE;
    PROVIDER = new LocalProvider(localDefault);
  }
}
