package unnamed

/**
 * Small helpers left behind where the compiler inlined library code.
 */
object InternalHelpers {
    /**
     * Unboxed enum values count from 1; this gives the enum's ordinal.
     */
    @JvmStatic
    fun ordinal(unboxed: Int): Int = unboxed - 1

    @JvmStatic
    fun concatToBuilder(first: String?, second: String?, third: String?): StringBuilder {
        val builder = StringBuilder()
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder
    }
}
