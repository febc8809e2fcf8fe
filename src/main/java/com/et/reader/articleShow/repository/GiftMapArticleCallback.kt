package com.et.reader.articleShow.repository

import retrofit2.Response
import com.et.reader.models.prime.GiftMapFeed
import `in`.til.subscription.model.network.APICallback
import retrofit2.Call

class GiftMapArticleCallback(private val callback: ArticleItemsRepository.Callback<GiftMapFeed>) :
    APICallback<GiftMapFeed>() {

    override fun onFail(call: Call<GiftMapFeed>, t: Throwable?) {
        callback.onFail(t)
    }

    override fun onSuccess(call: Call<GiftMapFeed>, response: Response<GiftMapFeed>?) {
        // A null response is reported as onFail(null), while a response with a null body still
        // counts as a success.
        if (response != null) {
            callback.onSuccess(response.body())
        } else {
            callback.onFail(null)
        }
    }
}
