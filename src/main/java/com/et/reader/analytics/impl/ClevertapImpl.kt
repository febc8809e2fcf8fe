/*
 * Sends analytics events and screen views to CleverTap for the ITracker interface. All conversion
 * and pushing runs as tasks on the injected ExecutorService, so callers return without waiting.
 * Each task builds a map with AnalyticsUtil, filters it, and hands it to CleverTapHelper.instance.
 * Exceptions from submitting or running a task are caught and dropped, so a failed event is not
 * sent.
 */
package com.et.reader.analytics.impl

import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.CleverTapHelper
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.ITracker

import java.util.concurrent.ExecutorService

class ClevertapImpl(private val executorService: ExecutorService) :
    ITracker {



    override fun processEvent(gaObj: GaModel) {
        try {
            // The outer try covers execute itself, which can throw RejectedExecutionException, for
            // example once the executor has been shut down.
            executorService.execute {
                try {
                    val analyticsMap = AnalyticsUtil.convertToAnalyticsMapWithCAL(gaObj)
                    val map = AnalyticsUtil.filteredCustomPropertiesMap(analyticsMap)

                    CleverTapHelper.instance.pushEvent(map)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun processScreenView(analyticsScreenViewObj: AnalyticsScreenViewModel) {
        try {

            executorService.execute {
                try {
                    val analyticsMap = AnalyticsUtil.convertToAnalyticsMapWithScreenName(
                        analyticsScreenViewObj.screenName,
                        analyticsScreenViewObj.customDimensions,
                        analyticsScreenViewObj.customProperties,
                        analyticsScreenViewObj.ga4CustomProperties
                    )
                    val map = AnalyticsUtil.filteredCustomPropertiesMap(analyticsMap)
                    val screenName = analyticsScreenViewObj.eventNameClevertap
                    // A screen view is pushed only when eventNameClevertap is non-null, although
                    // the map is built before this check.
                    screenName?.apply {
                        CleverTapHelper.instance.pushScreenView(this, map
                        )
                    }

                } catch (e: Exception) {
                }
            }

        } catch (e: Exception) {
        }
    }


}
