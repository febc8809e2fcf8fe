package unnamed

/**
 * A named configuration flag with a default value. kind tags the value type: 0 long, 1 boolean,
 * 3 string, 4 an ads-SDK string flag. No remote flag service is wired into this build, so a flag
 * reads as its default.
 */
class ConfigFlag(
    @JvmField val source: Any?,
    @JvmField val name: String,
    @JvmField val defaultValue: Any?,
    @JvmField val kind: Int,
) {
    constructor(name: String, defaultValue: Any?, kind: Int) : this(null, name, defaultValue, kind)

    fun get(): Any? = defaultValue

    fun value(): Any? = get()

    override fun toString(): String = "$name=$defaultValue"

    companion object {
        /** Shared by all flags of a factory; read once before a flag is created. */
        @JvmField
        val sharedState: Any = Any()
    }
}
