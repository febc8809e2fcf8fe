/*
 * Lazily creates and caches a list of analytics trackers for each strategy inside a process-wide
 * singleton. getTrackers is synchronized and builds a strategy's list on its first request, then
 * returns the same cached list on every later call. Every tracker is built with the executor
 * service from the first getInstance call, and executors passed to later calls are ignored.
 */
package com.et.reader.analytics

import com.et.reader.analytics.impl.GATrackerImpl
import com.et.reader.analytics.impl.SeldeLixTrackerImpl
import com.et.reader.analytics.impl.ClevertapImpl
import com.et.reader.analytics.impl.GaClevertapImpl
import com.et.reader.analytics.impl.GaGrxClevertapImpl
import java.util.EnumMap
import java.util.concurrent.ExecutorService

class AnalyticsTrackerFactory private constructor() {
    /**
     * EnumMap keyed by strategy; each strategy's list is created once and then reused.
     */
    private val trackers: MutableMap<AnalyticsTracker.AnalyticsStrategy, List<ITracker>>
            by lazy { EnumMap(AnalyticsTracker.AnalyticsStrategy::class.java) }

    @Synchronized
    fun getTrackers(strategy: AnalyticsTracker.AnalyticsStrategy): List<ITracker> {
        val list: List<ITracker>?
        if (trackers.containsKey(strategy)) {
            list = trackers[strategy]
        } else {
            list = createTrackersByStrategy(strategy)
            trackers[strategy] = list
        }
        return list ?: emptyList()
    }

    private fun createTrackersByStrategy(strategy: AnalyticsTracker.AnalyticsStrategy): List<ITracker> {
        return when (strategy) {
            // GA_SELDELIX builds its own tracker instances, separate from those cached for GA and
            // SELDELIX.
            AnalyticsTracker.AnalyticsStrategy.GA -> arrayListOf(GATrackerImpl(executorService))
            AnalyticsTracker.AnalyticsStrategy.SELDELIX -> arrayListOf(SeldeLixTrackerImpl(executorService))
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX -> arrayListOf<ITracker>(
                GATrackerImpl(executorService),
                SeldeLixTrackerImpl(executorService)
            )
            AnalyticsTracker.AnalyticsStrategy.CLEVERTAP -> arrayListOf(ClevertapImpl(executorService))
            AnalyticsTracker.AnalyticsStrategy.GA_CLEVERTAP -> arrayListOf(GaClevertapImpl(executorService))
            AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP -> arrayListOf(GaGrxClevertapImpl(executorService))
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: AnalyticsTrackerFactory? = null
        /**
         * Assigned only inside getInstance before INSTANCE is published, so it is always set
         * before createTrackersByStrategy reads it.
         */
        private lateinit var executorService: ExecutorService
        @JvmStatic
        fun getInstance(executorService: ExecutorService): AnalyticsTrackerFactory {
            // Double-checked locking on the @Volatile INSTANCE means concurrent first calls still
            // create only one factory and store one executor.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AnalyticsTrackerFactory().also {
                    Companion.executorService = executorService
                    INSTANCE = it
                }
            }
        }
    }
}
