package com.seldelix.interactor;

import com.seldelix.entity.Response;
import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.entity.tracker.SeldeLixEventDetailModel;

import io.reactivex.Observable;

/**
 * Checks a tracked event against the live-segment criteria of the stored in-app campaigns.
 */
public interface LiveSegmentInteractor {
    /**
     * Emits one response per campaign checked: successful, with the sub-campaign to show, for a
     * campaign whose criteria the event meets.
     */
    Observable<Response<SubCampaign>> startLiveSegmentValidation(String eventName, SeldeLixEventDetailModel event);
}
