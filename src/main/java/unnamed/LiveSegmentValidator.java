package unnamed;

import com.seldelix.entity.Response;
import com.seldelix.entity.campaign.CampaignStatus;
import com.seldelix.entity.campaign.response.Campaign;
import com.seldelix.entity.campaign.response.CampaignDetails;
import com.seldelix.entity.campaign.response.Criteria;
import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.entity.tracker.SeldeLixEventDetailModel;
import com.seldelix.interactor.LiveSegmentInteractor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Checks a tracked event against the stored in-app campaigns (CampaignStatusCache): a campaign is
 * triggered when one of its criteria names the event, it is inside its start and end time, and,
 * with retention "once", it has not been shown before. One of its sub-campaigns is then picked by
 * allocation and emitted with the campaign's delay, tags and capping. Nothing is checked while
 * the last campaign list fetched was empty.
 */
public final class LiveSegmentValidator implements LiveSegmentInteractor {
    public final CampaignStatusCache campaignStore;
    public final EmptyStateSubject campaignListState;
    public final Random random = new Random();

    public LiveSegmentValidator(CampaignStatusCache campaignStore, EmptyStateSubject campaignListState) {
        campaignStore.getClass();
        this.campaignStore = campaignStore;
        this.campaignListState = campaignListState;
    }

    @Override
    public final Observable<Response<SubCampaign>> startLiveSegmentValidation(String eventName, SeldeLixEventDetailModel event) {
        return Observable.fromCallable(() -> triggeredCampaigns(eventName))
                .flatMapIterable(campaigns -> campaigns)
                .map(subCampaign -> (Response<SubCampaign>) new Response.Success<>(subCampaign));
    }

    public final List<SubCampaign> triggeredCampaigns(String eventName) {
        List<SubCampaign> triggered = new ArrayList<>();
        if (campaignListState.stateSubject.getValue() == CampaignListState.EMPTY) {
            return triggered;
        }
        campaignStore.ensureLoaded();
        long now = System.currentTimeMillis();
        for (Object stored : new ArrayList<Object>(campaignStore.campaigns)) {
            if (!(stored instanceof CampaignDetails)) {
                continue;
            }
            for (Campaign campaign : ((CampaignDetails) stored).getCampaigns()) {
                String campaignId = campaign.getCampaignId();
                if (campaignId == null || !namesEvent(campaign, eventName)) {
                    continue;
                }
                if ((campaign.getStartTime() != null && now < campaign.getStartTime()) || (campaign.getEndTime() != null && now > campaign.getEndTime())) {
                    continue;
                }
                CampaignStatus status = campaignStore.getCampaignStatus(campaignId);
                if ("once".equalsIgnoreCase(campaign.getRetention()) && status.getCount() > 0) {
                    continue;
                }
                SubCampaign subCampaign = pickByAllocation(campaign.getCampaigns());
                if (subCampaign != null) {
                    subCampaign.setDelay(campaign.getDelay());
                    subCampaign.setTagsList(campaign.getTagsList());
                    subCampaign.setCappingCriteriaList(campaign.getCappingCriteriaList());
                    triggered.add(subCampaign);
                }
            }
        }
        return triggered;
    }

    public static boolean namesEvent(Campaign campaign, String eventName) {
        for (Criteria criteria : campaign.getCriteriaList()) {
            if (eventName != null && eventName.equalsIgnoreCase(criteria.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Allocations are weights: a sub-campaign with allocation 70 is picked about 70 times out of a
     * hundred when the others add up to 30. Without allocations the first one is picked.
     */
    public final SubCampaign pickByAllocation(List<SubCampaign> subCampaigns) {
        if (subCampaigns == null || subCampaigns.isEmpty()) {
            return null;
        }
        int total = 0;
        for (SubCampaign subCampaign : subCampaigns) {
            total += subCampaign.getAllocation() != null ? Math.max(0, subCampaign.getAllocation()) : 0;
        }
        if (total <= 0) {
            return subCampaigns.get(0);
        }
        int pick = random.nextInt(total);
        for (SubCampaign subCampaign : subCampaigns) {
            pick -= subCampaign.getAllocation() != null ? Math.max(0, subCampaign.getAllocation()) : 0;
            if (pick < 0) {
                return subCampaign;
            }
        }
        return subCampaigns.get(subCampaigns.size() - 1);
    }
}
