package unnamed

/**
 * Lazily created shared instance chosen by [kind]: 25 is the personalisation [PersonalisationSdk]
 * (its API/topic mode). The instance is built on first [obtain]/[getInstance] and reused after.
 */
class LazyInstanceHolder<T>(private val kind: Int) {
    private val value: T by lazy { create() }

    @Suppress("UNCHECKED_CAST")
    private fun create(): T = when (kind) {
        25 -> PersonalisationSdk(0)
        else -> throw IllegalArgumentException("Unknown instance kind $kind")
    } as T

    fun obtain(): T = value

    fun getInstance(): T = value
}
