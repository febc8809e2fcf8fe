/*
 * Two one-element int arrays of attribute ids, one light, one dark.
 */
package unnamed;

public abstract class ThemeAttributeIds {
    public static final int[] lightThemeAttrs = {2130970167};
    public static final int[] darkThemeAttrs = {2130970168};
}
