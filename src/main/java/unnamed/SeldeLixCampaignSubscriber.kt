package unnamed

import com.et.reader.analytics.GaModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.seldelix.entity.campaign.response.SubCampaign
import com.seldelix.gateway.GrxInAppVideoCampaignGateway
import com.seldelix.gateway.GrxInappCustomCampaignGateway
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
    SingleUseSubscriber() {
    override fun onNext(data: Any) {
        // Type matching ignores case. CUSTOM and VIDEO campaigns are handed to the listener the
        // app registered (GrxInappNotificationsInteractor.registerInappNotifications), which renders
        // them itself; any other type goes to the in-app activity.
        val customCampaignCallback = manager.cappingState.grxInappNotificationListener
        if (campaign.type.equals("CUSTOM", true)) {
            // The custom campaign's JSON properties go to the app as they are.
            customCampaignCallback?.seldeLixCustomView(GrxInappCustomCampaignGateway(campaign.customProperties))
        } else if (campaign.type.equals("VIDEO", true)) {
            customCampaignCallback?.seldeLixVideoView(GrxInAppVideoCampaignGateway(campaign))
        } else {
            // While the app is in the background (no activity to show it on) or another in-app is
            // showing, the campaign is queued instead of shown. Entries are deduplicated by
            // campaignId.
            if (!manager.repository.foreground || InAppSession.isShowing) {
                /**
                 * store the campaign in subcampaigns if it is not there yet
                 */
                val subCampaignsList = manager.cappingState.subCampaigns
                var same = false
                for (subCampaign in subCampaignsList) {
                    if (subCampaign.campaignId == campaign.campaignId) {
                        same = true
                        break
                    }
                }
                if (!same) {
                    manager.cappingState.subCampaigns.add(campaign)
                    // Shown when the next activity resumes (GrxInappNotificationsInteractor.checkPendingInapp).
                    manager.cappingState.pendingInappNotification = campaign
                }
            } else {
                /**
                 * trigger the campaign show event for the campaign and its tags
                 */
                val memoryCache = manager.dataStore.get() as CampaignStatusCache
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
                    memoryCache.config.edit().putLong(
                        "last_campaign_show_time",
                        System.currentTimeMillis()
                    ).apply()
                    memoryCache.saveCampaignStatus(campaignStatus)
                }
                val threadId = Thread.currentThread().name
                val intent = Intent(manager.context, SeldeLixProxyInAppActivity::class.java)
                //set the params and launch, the in-app message is not showing currently
                InAppSession.tracker = manager
                val campaignState = manager.cappingState
                InAppSession.campaignHolder = campaignState.grxInappNotificationListener
                InAppSession.subCampaign = campaign
                InAppSession.type = campaign.type ?: ""
                // Set before the launch, so emissions from other subscribers take the queueing
                // branch above.
                InAppSession.isShowing = true
                // No longer waiting once it is on its way to the screen.
                campaignState.subCampaigns.removeAll { it.campaignId == campaign.campaignId }
                if (campaignState.pendingInappNotification?.campaignId == campaign.campaignId) {
                    campaignState.pendingInappNotification = null
                }
                for (tagId in campaign.tagsList.orEmpty()) {
                    // Removes this campaign from the trigger lists of its tags and from the list
                    // keyed by its own id.
                    val subCampaignList = campaignState.campaignsByTag[tagId]
                    subCampaignList?.remove(campaign.campaignId)
                }
                val campLists = campaignState.campaignsByTag[campaign.campaignId]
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
        dispose()
    }
}
