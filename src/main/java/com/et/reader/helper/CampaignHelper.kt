/*
 * Decides whether a page shows the data collection form, an in-app campaign or nothing, and
 * schedules the campaign dialog after a delay. The page priorities and the delay come from remote
 * config, read once when the object is first used, with defaults filling in blanks. showCampaign
 * posts a runnable to a shared handler and remembers it so that removeCampaignHandler can cancel
 * it. When the runnable fires, it checks the activity again before asking IAMManager to show the
 * dialog.
 */
package com.et.reader.helper

import android.os.Handler
import android.text.TextUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.manager.IAMManager
import com.et.reader.util.RemoteConfigHelper

object CampaignHelper {

    private val handler = Handler()
    /**
     * Only the most recently posted runnable is held. A new showCampaign call overwrites it, so
     * removeCampaignHandler cancels just that latest request.
     */
    private var runnable: Runnable? = null
    /**
     * Both priorities are read once, when the object is first initialised. Blank values are
     * replaced with defaults on the first shouldShowDataCollectionOrInAppMessaging call.
     */
    private var priorityHome =
        RemoteConfigHelper.getInstance().getStringValue("Home_popup_View_priority")
    private var priorityListing =
        RemoteConfigHelper.getInstance().getStringValue("Listing_popup_view_priority")
    var shouldShowForm = false
    private const val TAG = "InAppMessagingManager"

    private fun getShowDialogRunnable(
        activity: BaseActivity,
        sectionIds: String,
        screenType: IAMManager.ScreenType
    ): Runnable {
        return Runnable {
            // The activity is checked again at run time because it may have been closed during the
            // delay.
            if (!activity.isDestroyed && !activity.isFinishing)
                IAMManager.showDialog(activity, sectionIds, screenType)
        }
    }

    fun removeCampaignHandler() {
        runnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Home and listing pages follow the same rules, each with its own priority and campaign
     * lookup. When both the form and a campaign are due, any priority other than 1 picks the
     * campaign. For example, a blank listing priority becomes "2", so the campaign wins there.
     * When only one of the two is due, it wins regardless of priority.
     */
    fun shouldShowDataCollectionOrInAppMessaging(isHomePage: Boolean): CampaignSwitch {
        if (priorityHome.isNullOrEmpty())
            priorityHome = "1"
        if (priorityListing.isNullOrEmpty())
            priorityListing = "2"

        // Priority 1 means the data collection form wins over a campaign
        val campaignSwitch = if (isHomePage) {
            if (shouldShowForm && IAMManager.findHomePageCampaigns())
                if (priorityHome.toInt() == 1) CampaignSwitch.DATA_COLLECTION
                else CampaignSwitch.CAMPAIGN
            else if (shouldShowForm)
                CampaignSwitch.DATA_COLLECTION
            else if (IAMManager.findHomePageCampaigns())
                CampaignSwitch.CAMPAIGN
            else
                CampaignSwitch.NONE
        } else {
            if (shouldShowForm && IAMManager.findListingPageCampaigns())
                if (priorityListing.toInt() == 1) CampaignSwitch.DATA_COLLECTION
                else CampaignSwitch.CAMPAIGN
            else if (shouldShowForm)
                CampaignSwitch.DATA_COLLECTION
            else if (IAMManager.findListingPageCampaigns())
                CampaignSwitch.CAMPAIGN
            else
                CampaignSwitch.NONE
        }
        return campaignSwitch
    }

    fun showCampaign(activity: BaseActivity, sectionIds: String, screenType: IAMManager.ScreenType) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            runnable = getShowDialogRunnable(activity, sectionIds, screenType)
            handler.postDelayed(runnable!!, timeToStart.toLong())
        }
    }

    /**
     * The remote value is in seconds and is converted to milliseconds: "3" gives 3000. A missing,
     * empty or non-digit value such as "2.5" falls back to 5 seconds, or 5000. The result is
     * computed on first use and then kept.
     */
    private val timeToStart: Int by lazy {
        val temp =
            RemoteConfigHelper.getInstance().getStringValue("In_App_PopUp_Launch_Time")
        val millis = if (temp.isNullOrEmpty() || !TextUtils.isDigitsOnly(temp)) {
            5
        } else {
            temp.toInt()
        } * 1000
        millis
    }

    enum class CampaignSwitch {
        DATA_COLLECTION, CAMPAIGN, NONE
    }
}
