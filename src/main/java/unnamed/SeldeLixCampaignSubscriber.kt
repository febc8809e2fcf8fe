package unnamed

import com.et.reader.analytics.GaModel as AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.seldelix.entity.campaign.response.SubCampaign
import com.seldelix.library.inapp.SeldeLixProxyInAppActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles one emission and then unsubscribes, so each subscriber acts on its campaign at most
 * once.
 */
class SeldeLixCampaignSubscriber(private val manager: CampaignCappingManager, private val campaign: SubCampaign) :
    SingleUseSubscriber<Long>() {
    override fun onNext(data: Long) {
        // Type matching ignores case. CUSTOM renders through the custom renderer, VIDEO is only
        // logged, and any other type goes to the in-app activity.
        if (campaign.type.equals("CUSTOM", true)) {
            // Throws if the host reference has been cleared, before anything is rendered or
            // logged.
            manager.hostReference.get()!!
            val customCampaignCallback = manager.inAppCampaignState.customCampaignCallback
            if (customCampaignCallback != null) {
                // These casts throw if the callback target or renderer is of another type.
                val handler = customCampaignCallback.target as CustomCampaignHandler
                val renderer = handler.renderer as CustomCampaignRenderer
                InAppLogger.log(
                    "SeldeLixInAppCampaign",
                    "handleSeldeLixCustomCampaign :: enableSeldeLixCustomCampaign :: customCampaignObject :: "
                            + campaign.customProperties
                )
                try {
                    // Throws JSONException when customProperties is not valid JSON. The catch
                    // block logs the error and resets the renderer, so nothing is shown.
                    val customProperties = JSONObject(campaign.customProperties)
                    AnalyticsManager.getInstance().logEvent(
                        AnalyticsEvent(
                            "GrxInAppCampaign",
                            "InAppCustomView",
                            customProperties.toString(),
                            null,
                            null,
                            null,
                            null,
                            null
                        ),
                        AnalyticsTarget.SELDELIX
                    )
                    // Missing keys become empty strings, so the renderer always receives non-null
                    // values.
                    val imageUrl =
                        if (customProperties.has("image_url")) customProperties.getString("image_url") else ""
                    val deeplink =
                        if (customProperties.has("deeplink")) customProperties.getString("deeplink") else ""
                    val closeButtonUrl =
                        if (customProperties.has("close_button_url")) customProperties.getString("close_button_url") else ""
                    // Clears any earlier render state before the new campaign is shown.
                    renderer.reset()
                    renderer.show(
                        handler.context as Context,
                        imageUrl,
                        deeplink,
                        closeButtonUrl,
                        handler.source as String
                    )
                } catch (e: JSONException) {
                    AnalyticsManager.getInstance().logEvent(
                        AnalyticsEvent(
                            "GrxInAppCampaign",
                            "Error",
                            "Error message = " + e.message,
                            null,
                            null,
                            null,
                            null,
                            null
                        ),
                        AnalyticsTarget.SELDELIX
                    )
                    InAppLogger.log(
                        "SeldeLixInAppCampaign",
                        "handleSeldeLixCustomCampaign :: enableSeldeLixCustomCampaign :: exception :: " + e.message
                    )
                    e.printStackTrace()
                    renderer.reset()
                }
            }
        } else if (campaign.type.equals("VIDEO", true)) {
            manager.hostReference.get()!!
            if (manager.inAppCampaignState.customCampaignCallback != null) {
                var campaignId: String? = null
                // An empty campaign id is logged as null rather than as an empty string.
                if (!TextUtils.isEmpty(campaign.campaignId)) {
                    campaignId = campaign.campaignId
                }
                AnalyticsManager.getInstance().logEvent(
                    AnalyticsEvent("GrxInAppCampaign", "InAppVideoView", campaignId, null, null, null, null, null),
                    AnalyticsTarget.SELDELIX
                )
            }
        } else {
            // While custom campaigns are disabled or another in-app is showing, the campaign is
            // queued instead of shown. Entries are deduplicated by campaignId.
            if (!manager.seldeLixCustomCampaignEnabledReference.enabled || InAppSession.isShowing) {
                /**
                 * store the campaign in subcampaigns if it is not there yet
                 */
                val subCampaignsList = manager.inAppCampaignState.subCampaigns
                var same = false
                for (subCampaign in subCampaignsList) {
                    if (subCampaign.campaignId == campaign.campaignId) {
                        same = true
                        break
                    }
                }
                if (!same) {
                    manager.inAppCampaignState.subCampaigns.add(campaign)
                }
            } else {
                /**
                 * trigger the campaign show event for the campaign and its tags
                 */
                val memoryCache = manager.memoryCacheProvider.get()
                //update the campaign status - for each tag and the campaign
                if (!campaign.campaignId.isNullOrEmpty()) {
                    // Each tag is counted as shown, and then the campaign itself is counted below.
                    for (tagId in campaign.tagsList.orEmpty()) {
                        val campaignStatus = memoryCache.getCampaignStatus(tagId)
                        campaignStatus.shownCountPerDay += 1
                        campaignStatus.shownCountPerSession += 1
                        campaignStatus.lastShownTime = System.currentTimeMillis()
                        //update the date map
                        if (!campaignStatus.shownCountPerDayLastXDays.isEmpty()) {
                            val date: String =
                                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
                            campaignStatus.shownCountPerDayLastXDays[date] =
                                (campaignStatus.shownCountPerDayLastXDays[date] ?: 0) + 1
                        }
                        memoryCache.saveCampaignStatus(campaignStatus)
                    }
                    val campaignStatus =
                        memoryCache.getCampaignStatus(campaign.campaignId)
                    campaignStatus.shownCountPerDay += 1
                    campaignStatus.shownCountPerSession += 1
                    campaignStatus.lastShownTime = System.currentTimeMillis()
                    //update the date map
                    if (!campaignStatus.shownCountPerDayLastXDays.isEmpty()) {
                        val date: String =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
                        campaignStatus.shownCountPerDayLastXDays[date] =
                            (campaignStatus.shownCountPerDayLastXDays[date] ?: 0) + 1
                    }
                    // The global last-show time is only written when the campaign has an id.
                    memoryCache.sharedPref.editor().putLong(
                        "last_campaign_show_time",
                        System.currentTimeMillis()
                    ).apply()
                    memoryCache.saveCampaignStatus(campaignStatus)
                }
                val threadId = Thread.currentThread().name
                val intent = Intent(manager.context, SeldeLixProxyInAppActivity::class.java)
                //set the params and launch, the in-app message is not showing currently
                InAppSession.tracker = ActivityHolder(manager, 13)
                val campaignState = manager.inAppCampaignState
                InAppSession.campaignHolder = campaignState.customCampaignCallback
                InAppSession.subCampaign = campaign
                InAppSession.type = campaign.type ?: ""
                // Set before the launch, so emissions from other subscribers take the queueing
                // branch above.
                InAppSession.isShowing = true
                for (tagId in campaign.tagsList.orEmpty()) {
                    // Removes this campaign from the trigger lists of its tags and from the list
                    // keyed by its own id.
                    val subCampaignList = campaignState.triggerViewTagsCampaignMap[tagId]
                    subCampaignList?.remove(campaign.campaignId)
                }
                val campLists = campaignState.triggerViewTagsCampaignMap[campaign.campaignId]
                campLists?.remove(campaign.campaignId)
                // The intent is posted to the tracked activity's UI thread. With no tracked
                // activity, nothing is launched.
                val activity = ActivityTracker.currentActivityRef?.get() as Activity?
                activity?.runOnUiThread(
                    DelayedSwitchRunnable(
                        intent,
                        19
                    )
                )
            }
        }
        //cleanup
        this.unsubscribe()
    }
}
