package unnamed;

import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.interactor.InappPrepareUiInteractor;

/**
 * Prepares a validated in-app campaign for display: the campaign is kept in the campaign
 * repository, resolved on first use, as the one pending until it is shown.
 */
public final class CampaignRepositoryImpl implements InappPrepareUiInteractor {
    public final CampaignRepository2 repository;

    public CampaignRepositoryImpl(CampaignRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public final void cacheInappUiData(SubCampaign campaign) {
        ((CampaignRepository) repository.get()).pendingInappNotification = campaign;
    }
}
