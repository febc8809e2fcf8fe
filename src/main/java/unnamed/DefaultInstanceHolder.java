/*
 * Holds one shared DefaultInstanceHolder, created once when the class initializes.
 */
package unnamed;

public final class DefaultInstanceHolder extends BaseDefaultHolder {
   public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();
}
