/*
 * Two separate static AdSession instances, both built with 27.
 */
package unnamed;

public abstract class ParamsHolder {
   public static final AdSession DEFAULT_PARAMS = new AdSession(27);
   public static final AdSession SHARED_PARAMS = new AdSession(27);
}
