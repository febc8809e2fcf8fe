package com.dortazo.et.model.repo;

import bh.b_2;
import bh.d_2;
import bh.t_2;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.model.feed.PrimeBenefitsFeed;
import com.dortazo.et.model.feed.SubscriptionCancellationFeed;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import java.util.HashMap;

/**
 * Repository for subscription cancellation. Only fetchApi goes through fetch. The other two
 * methods call the service directly, so they skip the token refresh and the network check.
 */
public class CancelReasonSubscriptionRepository extends BaseRepository<CancelReasonSubscriptionFeed> {

    /**
     * Sends the cancellation body with the common header map. A null callback is allowed and drops
     * the result.
     */
    public void cancelSubscriptionApi(String url, HashMap<String, String> requestBody, final Callback<SubscriptionCancellationFeed> callback) {
        SubscriptionApiWebService
                .getSubscriptionApiService()
                .cancelSubscription(url, SubscriptionManager.getHeaderMapForOtherAPIs(), requestBody)
                .m(new d_2<SubscriptionCancellationFeed>() {
                    @Override
                    public void onResponse(b_2<SubscriptionCancellationFeed> call, t_2<SubscriptionCancellationFeed> response) {
                        // The result is forwarded without checking its content.
                        if (callback != null) {
                            callback.onSuccess(response.a());
                        }
                    }

                    @Override
                    public void onFailure(b_2<SubscriptionCancellationFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }
                });
    }

    @Override
    public void fetchApi(String url, final Callback<CancelReasonSubscriptionFeed> callback) {
        SubscriptionApiWebService.getSubscriptionApiService().
                getCancellationReasons(url, SubscriptionManager.getHeaderMapForOtherAPIs()).
                m(new d_2<CancelReasonSubscriptionFeed>() {
                    @Override
                    public void onResponse(b_2<CancelReasonSubscriptionFeed> call, t_2<CancelReasonSubscriptionFeed> response) {
                        if (callback != null) {
                            callback.onSuccess(response.a());
                        }
                    }

                    @Override
                    public void onFailure(b_2<CancelReasonSubscriptionFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }
                });
    }

    /**
     * Unlike the other calls, this request carries no header map.
     */
    public void fetchPrimeBenefits(String url, final Callback<PrimeBenefitsFeed> callback) {
        SubscriptionApiWebService.getSubscriptionApiService().
                getPrimeBenefits(url).
                m(new d_2<PrimeBenefitsFeed>() {
                    @Override
                    public void onResponse(b_2<PrimeBenefitsFeed> call, t_2<PrimeBenefitsFeed> response) {
                        if (callback != null) {
                            callback.onSuccess(response.a());
                        }
                    }

                    @Override
                    public void onFailure(b_2<PrimeBenefitsFeed> call, Throwable t) {
                        if (callback != null) {
                            callback.onFail(t);
                        }
                    }
                });
    }

}
