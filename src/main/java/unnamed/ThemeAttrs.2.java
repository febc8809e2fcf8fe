package unnamed;

/**
 * Raw attribute resource ids; code indexing these arrays depends on their order as written.
 */
public abstract class ThemeAttrs {
    public static final int[] attrIds = {2130968580, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969417, 2130969418, 2130969425};
    public static final int[] colorAttrIds = {2130968630};
}
