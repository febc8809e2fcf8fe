/*
 * Loads the user's subscription plans. The request URL gets a group-user flag, the header map is
 * built with true, and the returned list is wrapped in a MySubscriptionFeed for the callback.
 */
package com.dortazo.et.model.repo;

import retrofit2.Call;
import retrofit2.Response;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.MySubscriptionFeed;
import com.dortazo.et.model.network.APICallback;
import com.dortazo.et.model.network.SubscriptionApiWebService;
import com.dortazo.et.model.pojo.SubscriptionPlan;

import java.util.List;

public class MySubscriptionDetailRepository extends BaseRepository<MySubscriptionFeed> {

    @Override
    public void fetchApi(String url, final Callback<MySubscriptionFeed> callback) {
        SubscriptionApiWebService.getSubscriptionApiService().getSubscriptionInvoices(getUrl(url), SubscriptionManager.getHeaderMapWithXPayKey(true)).enqueue(new APICallback<List<SubscriptionPlan>>() {

            @Override
            public void onSuccess(Call<List<SubscriptionPlan>> call, Response<List<SubscriptionPlan>> response) {
                if (callback != null) {
                    // The feed is built whatever the body holds, so a null body yields a feed with
                    // null data.
                    MySubscriptionFeed feed = new MySubscriptionFeed();
                    feed.setData(response.body());
                    callback.onSuccess(feed);
                }
            }

            @Override
            public void onFail(Call<List<SubscriptionPlan>> call, Throwable t) {
                if (callback != null) {
                    callback.onFail(t);
                }
            }
        });
    }

    /**
     * Appends with '&', so a URL with an existing query such as "plans?u=1" becomes
     * "plans?u=1&isGroupUser=true" for a group user and ends in "false" otherwise.
     */
    private String getUrl(String url){
        if(SubscriptionManager.getSubscriptionConfig().isGroupSubscriptionUser()){
            return url + "&isGroupUser=true";
        }else{
            return url + "&isGroupUser=false";
        }
    }
}
