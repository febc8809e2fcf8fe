/*
 * Two fixed arrays of four resource attribute ids each; one is set inline and the other in the
 * static initializer.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] attrs = {2130969094, 2130969095, 2130969096, 2130969097};
    public static final int[] ATTRS;

    static {
        ATTRS = new int[]{2130968666, 2130969167, 2130969343, 2130970447};
    }
}
