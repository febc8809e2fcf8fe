/*
 * Lets a fired event count toward campaign capping at most once per calendar day per campaign.
 * onEventFired drops empty uids, campaigns missing from the passed status map, and a uid already
 * recorded for that event name. It then requires a status not stamped today, a shownCountPerDay of
 * zero or less and a CriteriaMatcher match. A passing event runs checkCriterion on the campaign
 * store, records the uid, stamps today's date and saves every status in the map through eventSink.
 */
package unnamed

import com.seldelix.entity.campaign.CampaignStatus
import com.seldelix.entity.campaign.response.Campaign
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class CappingEventTracker(
    val campaignStore: CampaignRepository2,
    val cappingRules: CriteriaMatcher,
    val eventSink: CampaignRepository2
) {

    /**
     * Per campaign id, the last event uid accepted for each event name; it lives only in memory
     * for this tracker's lifetime.
     */
    val firedEventsByCampaign = LinkedHashMap<String, MutableMap<String, String>>()

    fun onEventFired(
        eventName: String,
        campaign: Campaign,
        eventUid: String,
        eventParams: HashMap<String, Any>,
        storesByGfRedirectedId: LinkedHashMap<String, CampaignStatus>
    ) {
        if (eventUid.isEmpty()) {
            return
        }
        val campaignStatus = storesByGfRedirectedId[campaign.campaignId] ?: return
        val eventsForCampaign = firedEventsByCampaign.getOrPut(campaign.campaignId!!) { mutableMapOf<String, String>() }
        if (eventsForCampaign[eventName] == eventUid) {
            return
        }

        // Dates compare as yyyy-MM-dd strings in the default time zone, so a status stamped today
        // blocks further events until the date string changes.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val currentDate: String = format.format(Date())
        if(   (campaignStatus.lastEventFiredDate != currentDate)
            && (campaignStatus.shownCountPerDay <= 0)) {

            if (CriteriaMatcher.matchesCriteria(campaign, eventParams)) {
                complyWithCappingRule(campaign, eventName, eventUid, eventsForCampaign)
                updateLastEventFiredDate(campaign, currentDate, storesByGfRedirectedId)
            }
        }
    }

    private fun complyWithCappingRule(
        campaign: Campaign,
        eventName: String,
        eventUid: String,
        eventsForCampaign: MutableMap<String, String>
    ) {
        val store = campaignStore.get() as SeldeLixCampaignTracker
        store.checkCriterion(campaign, eventName)
        eventsForCampaign[eventName] = eventUid
    }

    private fun updateLastEventFiredDate(
        campaign: Campaign,
        currentDate: String,
        storesByGfRedirectedId: LinkedHashMap<String, CampaignStatus>
    ) {
        val eventTrackingCappingMetaData = storesByGfRedirectedId[campaign.campaignId]
        eventTrackingCappingMetaData?.lastEventFiredDate = currentDate
        for (eventTrackingCappingData in storesByGfRedirectedId.entries) {
            (eventSink.get() as CampaignStatusCache).saveCampaignStatus(eventTrackingCappingData.value)
        }
    }

    companion object {
        @JvmStatic
        fun buildBreachMessage(campaignLastBreached: String?, campaignID: String?): String {
            // Example: ("c2", "c1") gives "capping breached - c2"; a null, empty or
            // equal-to-campaign-id value falls back to "capping breached - campaign_capping".
            val underlyingReason = campaignLastBreached?.takeIf { it.isNotEmpty() && it != campaignID }
            return underlyingReason?.let { "capping breached - $it" } ?: "capping breached - campaign_capping"
        }
    }
}
