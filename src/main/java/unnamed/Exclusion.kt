package unnamed

/**
 * A set of kinds that a KindFilter leaves out: its mask bits are cleared from the filter's mask.
 */
abstract class Exclusion {
    abstract fun mask(): Int

    override fun toString(): String = this::class.java.simpleName
}
