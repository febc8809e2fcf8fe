/*
 * Two modes, Count and Per. factory maps an ordinal to its constant, so 0 gives Count and 1 gives
 * Per.
 */
package unnamed;


public enum ValueMode {
    Count,
    Per;

    /**
     * values() returns a fresh array on each call, and any index other than 0 or 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final kotlin.jvm.functions.Function1<Integer, ValueMode> factory = index -> values()[index];
}
