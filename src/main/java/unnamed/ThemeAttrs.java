/*
 * Three constant tables of int identifiers, holding nine, eleven and one values; each position is
 * fixed by its initializer order.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {2130968584,
            2130968964,
            2130968965,
            2130968966,
            2130969106,
            2130969393,
            2130969962,
            2130970196,
            2130970411
    };
    public static final int[] attrIds = {2130968580, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969417, 2130969418, 2130969425};
    public static final int[] colorAttrIds = {2130968630};
}
