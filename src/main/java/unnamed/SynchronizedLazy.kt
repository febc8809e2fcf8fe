/*
 * Computes a value on first request and caches it using double-checked locking. A volatile read
 * returns a ready value without locking; otherwise the check repeats under the lock before the
 * initializer runs. The initializer is then dropped, and serialization writes the plain value in
 * its place.
 */
package unnamed

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class SynchronizedLazy<out T>(initializer: () -> T, lock: Any? = null)
    : LazyValue2, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var cachedValue: Any? = UninitializedValue
    /**
     * With no lock given, the instance itself is the lock.
     */
    private val lock = lock ?: this

    override fun getValue(): T
        {
            val _v1 = cachedValue
            if (_v1 !== UninitializedValue) {
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = cachedValue
                if (_v2 !== UninitializedValue) {
                    _v2 as T
                } else {
                    // If this throws, nothing is cached and the next call runs the initializer
                    // again.
                    val typedValue = initializer!!()
                    cachedValue = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UninitializedValue

    override fun toString(): String = if (isInitialized()) getValue().toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = lazyOf(getValue())
}

/** Marker for a value that has not been computed yet. */
private object UninitializedValue
