/*
 * checkCriterion picks one sub-campaign of a campaign by a weighted random draw over their
 * allocations and reports a NOTI_CRITERION_FAILED event for it through sendNotificationEvent.
 * sendNotificationEvent assembles the event's properties: UTM and cohort fields from the
 * sub-campaign via addCampaignProperties, a notification id, the workflow id and version, an
 * optional fail reason and the INAPP type. All events go out through the eventSubject given at
 * construction.
 */
package unnamed;

import kotlin.collections.EmptyList;

import com.seldelix.entity.campaign.response.Campaign;
import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.entity.keys.EventProperties;
import com.seldelix.entity.tracker.SeldeLixEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Builds SeldeLix notification events and pushes them to eventSubject.firstStore.
 */
public final class SeldeLixCampaignTracker {

    /**
     * Its firstStore receives each built event through onNext.
     */
    public final StoreHolder eventSubject;

    /**
     * Only non-empty UTM and cohort values are added, so absent ones leave no key; the variant id
     * is set in every case, even to a null name.
     */
    public static void addCampaignProperties(SeldeLixEvent.Builder builder, SubCampaign campaign) {
        String src = campaign.getUtmSrc();
        if (src != null && src.length() != 0) {
            builder.setProperties(EventProperties.GRX_UTM_SOURCE.getKey(), campaign.getUtmSrc());
        }

        String medium = campaign.getUtmMedium();
        if (medium != null && medium.length() != 0) {
            builder.setProperties(EventProperties.GRX_UTM_MEDIUM.getKey(), campaign.getUtmMedium());
        }

        String utmCampaign = campaign.getUtmCampaign();
        if (utmCampaign != null && utmCampaign.length() != 0) {
            builder.setProperties(EventProperties.GRX_UTM_CAMPAIGN.getKey(), campaign.getUtmCampaign());
        }

        String cohortId = campaign.getCohortId();
        if (cohortId != null && cohortId.length() != 0) {
            builder.setProperties(EventProperties.GRX_COHORT_ID.getKey(), campaign.getCohortId());
        }

        String name = campaign.getName();
        builder.setProperties(EventProperties.GRX_VARIANT_ID.getKey(), name);
    }

    public final void sendNotificationEvent(String eventName, String campaignId, String variantName, int campaignCount, SubCampaign subCampaign, String failReason, String workflowVersion) {
        try {
            SeldeLixEvent.Builder builder = new SeldeLixEvent.Builder();
            builder.setEventName(eventName);
            addCampaignProperties(builder, subCampaign);

            // With more than one sub-campaign the id joins campaign and variant with a double
            // underscore, so campaign c1 and variant B give c1__B; one or none uses the campaign
            // id alone.
            if (campaignCount > 1) {
                String notificationId = campaignId + "__" + variantName;
                builder.setProperties("grx_notificationId", notificationId);
            } else {
                builder.setProperties("grx_notificationId", campaignId);
            }

            // An empty reason adds no fail-reason key.
            if (failReason.length() > 0) {
                builder.setProperties("grx_notificationFailReason", failReason);
            }

            // The workflow id repeats the campaign id.
            builder.setProperties("grx_workflowId", campaignId);
            if (workflowVersion != null) {
                builder.setProperties("grx_workflowVersion", workflowVersion);
            }

            builder.setProperties("grx_notificationType", "INAPP");
            StoreHolder eventSubject = this.eventSubject;
            SeldeLixEvent event = builder.build();
            eventSubject.firstStore.onNext(event);
            Thread.currentThread().getName();
        } catch (Exception e) {
        }

    }

    public final void checkCriterion(Campaign campaign, String failReasonMessage) {
        SeldeLixEvent.Builder builder = new SeldeLixEvent.Builder();
        builder.setEventName("NOTI_CRITERION_FAILED");
        // Draw in 1..100, compared against allocations summed in list order.
        int randomNum = (new Random()).nextInt(100) + 1;

        // totalSize is taken before the null fallback, so a null list gives 0 and, below,
        // single-campaign mode.
        int allocation = 0;
        int totalSize = 0;
        Collection collection = campaign.getCampaigns();
        if (collection != null) {
            totalSize = collection.size();
        }

        List<SubCampaign> subCampaigns = campaign.getCampaigns();

        // A null list becomes empty, so the loop runs zero times and no event is sent.
        subCampaigns = (subCampaigns == null ? (List) EmptyList.INSTANCE : subCampaigns);

        Iterator iterator = subCampaigns.iterator();

        // Picks the sub-campaign whose cumulative allocation covers the random number.
        while (iterator.hasNext()) {
            SubCampaign subCampaign = (SubCampaign) iterator.next();
            // Each visited sub-campaign gets the flag, but the loop stops at the chosen one, so
            // later entries keep their earlier value.
            subCampaign.setSingleCampaign(totalSize <= 1);
            Integer subAllocation = subCampaign.getAllocation();

            // A null allocation counts as 0; such an entry, like one with 0, is never picked,
            // since the running sum doesn't grow past what an earlier entry would already have
            // matched.
            allocation += (subAllocation != null ? subAllocation : 0);

            // Allocations 30 and 70 with a draw of 45 give sums 30 then 100, picking the second.
            // If allocations total under 100, a higher draw picks nothing and no event is sent.
            if (randomNum <= allocation) {
                String variantName = subCampaign.getName();
                String campaignId = campaign.getCampaignId();
                sendNotificationEvent("NOTI_CRITERION_FAILED", campaignId, variantName, totalSize, subCampaign, failReasonMessage, campaign.getVersion());
                break;
            }
        }
    }

    public SeldeLixCampaignTracker(StoreHolder eventSubject) {
        this.eventSubject = eventSubject;
    }

}
