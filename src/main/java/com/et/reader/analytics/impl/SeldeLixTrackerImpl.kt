/*
 * Turns GA events and screen views into two maps on the executor thread, a total analytics map and
 * a click-stream map, and hands both to SeldeLixHelper. Events take their click-stream data from
 * the GaModel itself. Screen views build it only when customPropertiesClickStream is non-empty,
 * otherwise they pass an empty map. Each call returns at once and the work happens on the
 * executor.
 */
package com.et.reader.analytics.impl

import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.ITracker
import com.et.reader.seldelix.SeldeLixHelper
import java.util.concurrent.ExecutorService

/**
 * Forwards every event and screen view to SeldeLix without the location or consent gating that
 * GATrackerImpl applies. Failures are swallowed.
 */
class SeldeLixTrackerImpl(private val executorService: ExecutorService) : ITracker {

    override fun processEvent(gaObj: GaModel) {
        try {
            executorService.execute {
                try {
                    // Missing custom properties are filled with the default SeldeLix set before
                    // any map is built. This mutates the shared GaModel.
                    if (gaObj.customProperties.isNullOrEmpty()) {
                        gaObj.customProperties = AnalyticsUtil.getSeldeLixProperties("")
                    }
                    // Both maps are built after the default properties are filled in, so both
                    // include those defaults.
                    val totalMap = AnalyticsUtil.convertToAnalyticsMapWithCAL(gaObj)
                    val clickStreamMap = AnalyticsUtil.prepareClickStreamProperties(gaObj)

                    SeldeLixHelper.getInstance().setAndTrackEventsWithCustomDimensions(totalMap, clickStreamMap)
                } catch (ignored: Exception) {
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun processScreenView(analyticsScreenViewObj: AnalyticsScreenViewModel) {
        try {
            executorService.execute {
                try {
                    // Starts empty, so a screen view without click-stream properties is still
                    // tracked, with an empty click-stream map.
                    var clickStreamMap: HashMap<String, String> = HashMap()
                    if (analyticsScreenViewObj != null && !analyticsScreenViewObj.customPropertiesClickStream.isNullOrEmpty()) {
                        clickStreamMap = AnalyticsUtil.convertToAnalyticsMapWithScreenNameAndClickStream(analyticsScreenViewObj.screenName, analyticsScreenViewObj.customPropertiesClickStream)
                    }
                    val totalMap = AnalyticsUtil.convertToAnalyticsMapWithScreenName(analyticsScreenViewObj.screenName, analyticsScreenViewObj.customDimensions, analyticsScreenViewObj.customProperties, analyticsScreenViewObj.ga4CustomProperties)

                    // Runs on both maps before tracking, so SeldeLix receives the maps exactly as
                    // this call leaves them.
                    ClickStreamCustomDimension.addAndpdateCDPProperties(totalMap, clickStreamMap)

                    SeldeLixHelper.getInstance().setAndTrackPageViewDimension(totalMap, clickStreamMap)
                } catch (ignored: Exception) {
                }
            }
        } catch (ignored: Exception) {
        }
    }
}
