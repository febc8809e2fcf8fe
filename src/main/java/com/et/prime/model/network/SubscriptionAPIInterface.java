/*
 * Retrofit contract for three POST calls on the subscription service. Each call takes its full URL
 * through @Url, which replaces the base URL when absolute, and its request headers through
 * @HeaderMap. The converter turns responses into gift-article, gift-map and subscription-status
 * objects.
 */
package com.et.prime.model.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import com.et.prime.model.feed.GiftArticleFeed;
import com.et.prime.model.feed.GiftMapFeed;
import com.et.prime.model.pojo.SubscriptionStatus;

import java.util.HashMap;

public interface SubscriptionAPIInterface {

    @POST
    Call<GiftArticleFeed> getGiftArticleDetails(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, Object> body);

    @POST
    Call<SubscriptionStatus> getSubscriptionStatus(@Url String url, @HeaderMap HashMap<String, String> headers);

    @POST
    Call<GiftMapFeed> mapGiftArticle(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> body);
}
