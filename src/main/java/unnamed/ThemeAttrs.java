package unnamed;

public abstract class ThemeAttrs {
    /**
     * Entries are positional, so reordering them changes what each index refers to.
     */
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
}
