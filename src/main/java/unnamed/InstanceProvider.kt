package unnamed

/**
 * A source of one value on demand. [create] and [of] wrap an instance that is already built, so
 * every get() returns that same instance.
 */
interface InstanceProvider<T> {
    fun get(): T

    companion object {
        @JvmStatic
        fun <T> create(instance: T): InstanceProvider<T> = object : InstanceProvider<T> {
            override fun get(): T = instance
        }

        @JvmStatic
        fun <T> of(instance: T): InstanceProvider<T> = create(instance)
    }
}
