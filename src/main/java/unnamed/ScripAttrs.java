package unnamed;

/**
 * Attribute resource ids of a styleable.
 */
public abstract class ScripAttrs {
    /**
     * Order matters: styleable attribute indexes are positions in this array.
     */
    public static final int[] ScripAttrs = {
            2130969094, 2130969095, 2130969096, 2130969097
    };
}
