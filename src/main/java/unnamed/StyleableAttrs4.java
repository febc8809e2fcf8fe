/*
 * Holds a single constant int array, ATTRS, for shared static use.
 */
package unnamed;

public abstract class StyleableAttrs4 {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969480, 2130969921, 2130970073, 2130970117};
}
