/*
 * Exposes a single attribute id as a one-element int array constant.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] VIEW_ATTRS = new int[]{2130970173};
}
