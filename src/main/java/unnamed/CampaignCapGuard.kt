/*
 * Decides whether a campaign event may be tracked and records it when it is. tryFireEvent runs a
 * fixed chain of guards and returns at the first one that fails: an empty value, a missing status,
 * the same value already fired, an event already fired or a show already counted today, and then
 * eligibility. Only after every guard passes does it track the event, remember the value, stamp
 * today's date and push every status to the sink. firedByCampaign is in-memory state that persists
 * across calls; buildCappingMessage stands apart from it.
 */
package unnamed

import com.seldelix.entity.campaign.CampaignStatus
import com.seldelix.entity.campaign.response.Campaign

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CampaignCapGuard(val trackerProvider: InstanceProvider<CampaignTracker>, val eligibility: Eligibility, val sinkProvider: InstanceProvider<EventSink>) {
    /**
     * Maps a campaign id to its event names and then to the last value fired for each; a new value
     * for an event replaces the old one.
     */
    val firedByCampaign: MutableMap<String, MutableMap<String, String>> = LinkedHashMap<String, MutableMap<String, String>>()

    fun tryFireEvent(eventName: String, campaign: Campaign, eventValue: String, attributes: java.util.HashMap<String, String>, allCampaignStatus: LinkedHashMap<String, CampaignStatus>) {
        if (eventValue.isEmpty()) {
            return
        }
        val id: String = campaign.getCampaignId()
        // A campaign with no status entry is skipped here, before getOrPut runs, so no empty inner
        // map is created for it.
        val status: CampaignStatus = allCampaignStatus[id] ?: return
        val firedByEvent: MutableMap<String, String> = firedByCampaign.getOrPut(id) { LinkedHashMap<String, String>() }
        // Repeating the same value for the same event is ignored, but a different value passes
        // this check.
        if (firedByEvent[eventName] == eventValue) {
            return
        }
        val today: String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        // Dates are compared as text, so the cap resets when the local day changes; any show
        // counted today also blocks firing, even if no event has fired yet.
        if (status.lastEventFiredDate == today || status.shownCountPerDay > 0) {
            return
        }
        if (!eligibility.isEligible(campaign, attributes)) {
            return
        }
        // Tracking happens before any state is updated, so if track throws, nothing is recorded as
        // fired.
        trackerProvider.get().track(campaign, eventName)
        firedByEvent[eventName] = eventValue
        allCampaignStatus[id]?.let { it.setLastEventFiredDate(today) }
        // Every status is sent, not only the one just changed, and sinkProvider.get() is called
        // once per entry.
        for (entry in allCampaignStatus.entries) {
            sinkProvider.get().send(entry.value)
        }
    }

    companion object {
        @JvmStatic
        fun buildCappingMessage(campaignId: String?, liveCampaignId: String?): String {
            var suffix: String? = null
            if (campaignId != null) {
                var id: String? = null
                if (!(campaignId.length <= 0 || campaignId == liveCampaignId)) {
                    id = campaignId
                }
                if (id != null) {
                    suffix = kotlin.jvm.internal.Intrinsics.stringPlus(" - ", id)
                }
            }
            if (suffix == null) {
                suffix = " - campaign_capping"
            }
            return "capping breached$suffix"
        }
    }
}
