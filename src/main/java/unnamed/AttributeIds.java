/*
 * Holds one shared static array of two integer identifiers.
 */
package unnamed;

public abstract class AttributeIds {
   public static final int[] ids = new int[]{2130968898, 2130969311};
}
