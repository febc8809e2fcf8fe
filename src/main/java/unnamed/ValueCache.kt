/*
 * Keeps one shared map from key to value, read through the synchronized getTypedValue with the
 * type the caller expects.
 */
package unnamed

class ValueCache {

    val cache: HashMap<String, Any?> = HashMap()

    @Synchronized
    fun getTypedValue(c: Class<*>, s: String): Any? {
        var typedValue: Any? = null
        // A missing key or a stored null returns null rather than failing.
        if (cache.containsKey(s)) {
            val awaitJob = cache.get(s)
            if (awaitJob != null) {
                // Boxed Long, Float, Boolean and Int values match their primitive classes, so an
                // Int read with Int::class.javaPrimitiveType passes; any other pair needs the
                // exact runtime class, or an IllegalArgumentException is thrown.
                if ((awaitJob is Long && c == Long::class.javaPrimitiveType)
                    || (awaitJob is Float && c == Float::class.javaPrimitiveType)
                    || (awaitJob is Boolean && c == Boolean::class.javaPrimitiveType)
                    || (awaitJob is Int && c == Int::class.javaPrimitiveType)
                    || (awaitJob is String && String::class.java == c)
                    || awaitJob.javaClass == c
                ) {
                    typedValue = awaitJob
                } else {
                    throw IllegalArgumentException("Default and storage type are not same")
                }
            }
        }
        return typedValue
    }

    companion object {

        @JvmField
        val instance: ValueCache = ValueCache()
    }
}
