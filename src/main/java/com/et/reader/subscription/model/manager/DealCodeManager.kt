/*
 * Fetches subscription offers from a given API at most once per cache window, stores the feed as
 * JSON in shared preferences, and reads it back to expose a deal code. The fetch method first
 * calls the private expiry check, which decides whether to fetch and records the current time in
 * user settings preferences when it does. A successful response is then persisted by the persist
 * method, and every getter parses that stored JSON again with Gson on each call.
 */
package com.et.reader.subscription.model.manager

import android.content.Context
import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.subscription.model.common.SharedPrefsUtil
import com.et.reader.subscription.model.pojo.SubscriptionOffersFeed
import com.et.reader.subscription.model.repo.SubscriptionDynamicOffersRepository
import com.google.gson.GsonBuilder
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DealCodeManager {

    /**
     * Created on first use, so the repository is only built once a fetch actually runs.
     */
    val subscriptionDynamicOffersRepository: SubscriptionDynamicOffersRepository by lazy {
        SubscriptionDynamicOffersRepository()
    }

    fun fetchSubscriptionDynamicOffers(
        api: String?,
        subscriptionOfferCacheTime: Int
    ) {
        // Runs before the API check, and writes the fetch timestamp whenever it returns true.
        val isCachingTimeExpired =
            checkDealCodeCachingTimeExpiry(subscriptionOfferCacheTime)
        if (isCachingTimeExpired && api != null && api.isNotEmpty()
        ) {
            // The call runs in a coroutine, so this method returns before the response arrives;
            // getters see new offers only after persisting finishes.
            MainScope().launch {
                val response = subscriptionDynamicOffersRepository.fetchDynamicOffer(api)
                // Non-success responses are ignored, leaving any previously stored feed in place.
                when (response) {
                    is DataResponse.Success -> {
                        persistSubscriptionOffersData(
                            ETApplication.getInstance().applicationContext,
                            response.data as SubscriptionOffersFeed?
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun persistSubscriptionOffersData(
        context: Context?,
        subscriptionOffersFeed: SubscriptionOffersFeed?
    ) {
        val gson = GsonBuilder().create()
        SharedPrefsUtil.writeToPreferences(
            context,
            "subs_dynamic_offer_items", gson.toJson(subscriptionOffersFeed)
        )
    }

    fun getSubscriptionOffersDataFromPref(context: Context?): SubscriptionOffersFeed? {
        val jsonString =
            SharedPrefsUtil.getStringPreferences(context, "subs_dynamic_offer_items")
        val gson = GsonBuilder().create()
        // A missing or empty stored string yields null instead of being parsed.
        return if (!TextUtils.isEmpty(jsonString)) {
            gson.fromJson<SubscriptionOffersFeed>(
                jsonString,
                SubscriptionOffersFeed::class.java
            )
        } else {
            null
        }
    }

    fun getDynamicOfferDealCodeFromPref(context: Context?): String {
        val subscriptionOffersFeed = getSubscriptionOffersDataFromPref(context)
        var dealCode = ""
        if (subscriptionOffersFeed != null) {
            val userProfileDto =
                subscriptionOffersFeed.userProfileDto
            if (userProfileDto != null && userProfileDto.discounts != null && userProfileDto.discounts!!.size > 0) {
                // Only the first discount's deal code is used, and a null code becomes an empty
                // string.
                dealCode = userProfileDto.discounts!![0].dealCode ?: ""
            }
        }
        return dealCode
    }

    fun isDynamicOfferDealCodeFromPrefAvailable(context: Context?): Boolean {
        val dealCode = getDynamicOfferDealCodeFromPref(context)
        // True only when the stored feed has a first discount with a non-empty deal code.
        return !TextUtils.isEmpty(dealCode)
    }

    private fun checkDealCodeCachingTimeExpiry(dealCodeCachingTime: Int): Boolean {
        var shouldFetchDealCodes = false
        val currentTime = Date().time
        val prevFetchTime = SharedPrefsUtil.getlongFromUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "subscription_offers_fetch_time", 0L
        )
        // For example, a cache time of 6 hours gives 21,600,000 ms; a last fetch 7 hours ago
        // exceeds it, so a fetch is triggered.
        val subsOfferFetchTime = TimeUnit.HOURS.toMillis(dealCodeCachingTime.toLong())
        // With no stored time the default is 0, so the elapsed time is the full current epoch time
        // and the first call normally fetches.
        if ((currentTime - prevFetchTime) > subsOfferFetchTime) {
            shouldFetchDealCodes = true
            SharedPrefsUtil.writeLongToUserSettingsPreferences(
                ETApplication.getInstance().applicationContext,
                "subscription_offers_fetch_time", currentTime
            )
        } else if (getSubscriptionOffersDataFromPref(ETApplication.getInstance().applicationContext) == null) {
            shouldFetchDealCodes = true
            SharedPrefsUtil.writeLongToUserSettingsPreferences(
                ETApplication.getInstance().applicationContext,
                "subscription_offers_fetch_time", currentTime
            )
        }
        return shouldFetchDealCodes
    }

}
