/*
 * Schedules delayed in-app campaigns only when per-tag capping allows it. applyCapping checks the
 * campaign's tags, plus its own id, against cappingState.campaignsByTag. It returns early if the
 * id is already recorded or a cap is reached. Otherwise it records the id under every key and
 * starts an Rx timer that delivers to a SeldeLixCampaignSubscriber on the injected scheduler.
 * Those subscribers are kept in pendingTimers, so clearPendingInappNotifications can dispose them.
 * sendEvent forwards non-null event names to the tracker obtained from cappingLogger.
 */
package unnamed

import android.content.Context

import com.seldelix.interactor.InappDialogLauncherInteractor
import com.seldelix.library.inapp.uiListener.SeldeLixUiEventListener
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

import com.seldelix.entity.campaign.response.SubCampaign

class CampaignCappingManager constructor(
    val repository: EventSink3,
    val dataStore: CampaignRepository2,
    val context: Context,
    val cappingLogger: CampaignRepository2,
    val cappingState: CampaignRepository,
    private val scheduler: Scheduler
) : InappDialogLauncherInteractor, SeldeLixUiEventListener {

    // Delay timers of the campaigns not shown yet, cancelled by clearPendingInappNotifications.
    private val pendingTimers = CompositeDisposable()

    /**
     * The Observable.timer is cold, so the delay only starts at the subscribe call at the end.
     * Every early return therefore leaves nothing scheduled and nothing recorded.
     */
    fun applyCapping(campaign: SubCampaign){
        // delay is in seconds
        val timer = Observable.timer(campaign.delay, TimeUnit.SECONDS)
        // Capping keys are the campaign's tags plus its own id, added once even if a tag already
        // equals it; a null tagsList leaves only the id.
        val cappingList = arrayListOf<String>()
        campaign.tagsList?.let { cappingList.addAll(it)}
        if ((!cappingList.contains(campaign.campaignId))) {
                cappingList.add(campaign.campaignId)
        }

        for (tags in cappingList) {

            // Any key already holding this id ends the whole method, so a campaign is never
            // scheduled twice while its id stays recorded.
            if (cappingState.campaignsByTag[tags]?.contains(campaign.campaignId) != true) {
                val campaigns = cappingState.campaignsByTag[tags]?.size ?: 0

                val count = campaign.cappingCriteriaList.filter { it.tag == tags }
                    .firstOrNull()?.count ?: 0
                // Example: a criterion for tag "sale" with count 2, and "sale" already holding two
                // ids, gives 2 >= 2, so the campaign is dropped; a missing criterion or count 0
                // means no cap.
                val isCampaignEligibleByCapping = if (count != 0) campaigns >= count else false
                if (isCampaignEligibleByCapping) return
            } else {return}
        }
        val cappingList2 = arrayListOf<String>()
        campaign.tagsList?.let { cappingList2.addAll(it)}
        if ((!cappingList2.contains(campaign.campaignId))) {
            cappingList2.add(campaign.campaignId)
        }
        for (tags in cappingList2) {
            val campaignsByTag = cappingState.campaignsByTag
            // An empty list is replaced too, not only a missing one.
            if (campaignsByTag[tags].isNullOrEmpty()) {
                campaignsByTag[tags] = ArrayList()
            }
            // Ids are recorded when scheduled, before the timer fires, so pending campaigns
            // already count against caps.
            campaignsByTag[tags]?.add(campaign.campaignId)
        }
        val subscriber = SeldeLixCampaignSubscriber(this, campaign)
        timer.observeOn(scheduler).subscribe(subscriber)
        pendingTimers.add(subscriber)
    }

    override fun showInappAfterDelay(campaign: SubCampaign) {
        applyCapping(campaign)
    }

    /**
     * CompositeDisposable.clear disposes every pending timer but keeps the container usable;
     * campaignsByTag is not reset here, so recorded ids keep counting.
     */
    override fun clearPendingInappNotifications() {
        pendingTimers.clear()
        cappingState.subCampaigns.clear()
        cappingState.pendingInappNotification = null
    }

    /**
     * The shown in-app's events (delivered, opened, closed) go out as notification events of its
     * campaign, with its variant and workflow version.
     */
    override fun sendEvent(eventName: String?, campaign: SubCampaign) {
        if (eventName == null) return
        (cappingLogger.get() as SeldeLixCampaignTracker).sendNotificationEvent(eventName, campaign.campaignId, campaign.name, 1, campaign, null, campaign.version)
    }
}
