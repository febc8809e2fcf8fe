/*
 * Holds one shared LocalProvider built from DefaultTypeInfo.DEFAULT when the class initializes.
 */
package unnamed;

public abstract class DefaultHolder2{
  public static final LocalProvider defaultInstance = new LocalProvider(DefaultTypeInfo.DEFAULT);
}
