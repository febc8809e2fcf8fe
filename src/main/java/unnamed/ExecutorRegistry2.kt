/*
 * Holds two lazily built singletons selected by mode. Mode 1 wraps ConsentManager2 and answers
 * isEnabled, while mode 0 caches tracker lists per AnalyticsTarget and answers getExecutors. Each
 * singleton is published through a volatile field with a check, lock, check pattern under its own
 * lock. getInstance must run before any tracker list is built, because it is the only place that
 * sets executorService. Calling the other mode's method throws ClassCastException from the state
 * cast.
 */
package unnamed

import com.et.reader.analytics.ITracker
import com.et.reader.analytics.impl.GATrackerImpl
import com.et.reader.analytics.impl.SeldeLixTrackerImpl
import java.util.concurrent.ExecutorService
import unnamed.AnalyticsTarget

class ExecutorRegistry2(mode: Int) {
    /**
     * The state object is built on the first access of value, not in the constructor.
     */
    val state: Lazy<Any> = when (mode) {
        1 -> lazy<Any> { ConsentManager2() }
        else -> lazy<Any> { HashMap<AnalyticsTarget, List<ITracker>?>() }
    }

    fun isEnabled(moduleId: Int): Boolean {
        // The cast throws if state is not ConsentManager2; the result comes from the static check.
        state.value as ConsentManager2
        return ConsentManager2.isPurposeConsentGiven(moduleId)
    }

    @Suppress("UNCHECKED_CAST")
    fun getExecutors(type: AnalyticsTarget): List<ITracker> {
        // containsKey is checked rather than the value, so a stored null still counts as cached
        // and yields an empty list.
        if ((state.value as Map<AnalyticsTarget, List<ITracker>?>).containsKey(type)) {
            val list = (state.value as Map<AnalyticsTarget, List<ITracker>?>)[type]
            return list ?: emptyList()
        }
        // Ordinal 0 gives a GA tracker, 1 a SeldeLix tracker, and 2 both in that order; every list
        // shares executorService.
        val executorProviders: ArrayList<ITracker> = when (type.ordinal) {
            0 -> arrayListOf<ITracker>(GATrackerImpl(executorService))
            1 -> arrayListOf<ITracker>(SeldeLixTrackerImpl(executorService))
            2 -> {
                val first = GATrackerImpl(executorService)
                arrayListOf<ITracker>(first, SeldeLixTrackerImpl(executorService))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        (state.value as MutableMap<AnalyticsTarget, List<ITracker>?>)[type] = executorProviders
        // This same list object is returned on later calls for this type.
        return executorProviders
    }

    companion object {
        @Volatile
        @JvmField
        var instance: ExecutorRegistry2? = null

        /**
         * Reading it before the first getInstance call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var executorService: ExecutorService

        @Volatile
        @JvmField
        var secondaryInstance: ExecutorRegistry2? = null

        @JvmField
        val LOCK = Any()

        /**
         * A separate lock lets the consent singleton be created without waiting on LOCK.
         */
        @JvmField
        val SECONDARY_LOCK = Any()

        /**
         * The consent-mode registry (mode 1), whose state is the ConsentManager2; created once
         * under its own lock.
         */
        @JvmStatic
        fun getConsentInstance(): ExecutorRegistry2 {
            secondaryInstance?.let { return it }
            synchronized(SECONDARY_LOCK) {
                return secondaryInstance ?: ExecutorRegistry2(1).also { secondaryInstance = it }
            }
        }

        @JvmStatic
        fun getInstance(customExecutorService: ExecutorService): ExecutorRegistry2 {
            val current = instance
            if (current == null) {
                val created: ExecutorRegistry2
                synchronized(LOCK) {
                    var existing = instance
                    if (existing == null) {
                        existing = ExecutorRegistry2(0)
                        // Set only when the instance is first created; a customExecutorService
                        // passed on later calls is ignored.
                        executorService = customExecutorService
                        instance = existing
                    }
                    created = existing
                }
                return created
            }
            return current
        }
    }
}
