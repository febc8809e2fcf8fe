/*
 * Adapts an APICallback to the repository's Callback for GiftMapFeed, forwarding failures with
 * their Throwable and successful responses as the parsed feed.
 */
package com.et.reader.articleShow.repository

import retrofit2.Response
import com.et.reader.models.prime.GiftMapFeed
import `in`.til.subscription.model.network.APICallback
import retrofit2.Call

class GiftMapArticleCallback(private val callback: ArticleItemsRepository.Callback<GiftMapFeed>) :
    APICallback<GiftMapFeed>() {

    override fun onFail(call: Call<*>?, t: Throwable?) {
        callback.onFail(t)
    }

    /**
     * A non-null body that is not a GiftMapFeed makes the cast throw ClassCastException instead of
     * reaching onFail.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?) {
        // A null response, or one without a body, is reported as onFail(null).
        val feed = response?.body() as GiftMapFeed?
        if (feed != null) {
            callback.onSuccess(feed)
        } else {
            callback.onFail(null)
        }
    }
}
