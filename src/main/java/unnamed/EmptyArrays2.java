package unnamed;

/**
 * Defines empty array constants for reuse.
 */
public abstract class EmptyArrays2 {
    /**
     * Empty int array.
     */
    public static final int[] EMPTY_INTS = { };
}
