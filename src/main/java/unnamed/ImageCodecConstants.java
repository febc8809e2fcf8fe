/*
 * Holds NO_FLAGS, a zero flag value; class initialization also fetches the class loader and does
 * not keep it.
 */
package unnamed;

public abstract class ImageCodecConstants {

  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
    ImageCodecConstants.class.getClassLoader();
  }
}
