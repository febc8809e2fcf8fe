/*
 * Exposes one public static array of thirteen int attribute ids. Every caller shares this same
 * array instance.
 */
package unnamed;

public abstract class ThemeAttrs2 {
    public static final int[] attributes = {16843071, 16843072, 2130968783, 2130968785, 2130968786, 2130968788, 2130968789, 2130968790, 2130969018, 2130969019, 2130969021, 2130969022, 2130969024};
}
