package com.et.reader.bookmarks.room

/**
 * Holds a single lazily created instance. It is passed a creator function on construction that is fired on the first call to getInstance().
 */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }
        return synchronized(this) {
            // Re-read under the lock: another thread may have created the instance while this one
            // waited.
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // The creator runs at most once, and dropping it releases whatever it captured.
                creator = null
                created
            }
        }
    }
}
