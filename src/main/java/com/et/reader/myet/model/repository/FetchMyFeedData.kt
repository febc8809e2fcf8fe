/*
 * Fetches a page of the MyET feed, choosing between a timestamped polling request and a plain
 * request, both built from the feed URL, SSO params, page number and stored onboarding state.
 * Onboarding details from the response are written back to ETApp.userId and user storage, so they
 * shape the parameters of later calls.
 */
package com.et.reader.myet.model.repository

import android.content.Context
import com.et.reader.myet.model.response.SmartInsightResponse
import unnamed.FeedConfigRepository
import unnamed.MyEtTopicStore
import unnamed.SingleValueState
import unnamed.AppUtilities
import com.et.reader.ETApp

suspend fun MyETRepository.fetchMyFeedData(
    context: Context,
    isPolling: Boolean,
    pageNo: Int
): SingleValueState<SmartInsightResponse?> {
    // Read before the request; a value saved after this response only affects the next call.
    val isUserOnboarded = AppUtilities.getUserBoolean(
        context,
        "user_onboarded_on_my_et",
        false
    )
    var myFeedResponse: SmartInsightResponse? = null
    // True only while ETApp.userId is empty, which lasts until a response supplies an
    // onboardingDate.
    val isRepeatUser = ETApp.userId.isEmpty()
    if (isPolling) {
        // Polling passes System.currentTimeMillis() as an extra argument; the remaining arguments
        // match the non-polling call.
        myFeedResponse = getRetrofitApiInterface().getSmartInsightsByTime(
            FeedConfigRepository.getMyFeedUrl2(),
            MyEtTopicStore.getSsoParams(),
            pageNo,
            isUserOnboarded,
            System.currentTimeMillis(),
            isRepeatUser
        )
    } else {
        myFeedResponse = getRetrofitApiInterface().getSmartInsights(
            FeedConfigRepository.getMyFeedUrl2(),
            MyEtTopicStore.getSsoParams(),
            pageNo,
            isUserOnboarded,
            isRepeatUser
        )
    }
    // Overwrites ETApp.userId with the onboarding date and persists it, so isRepeatUser becomes
    // false on later calls.
    myFeedResponse?.onboardingDate?.let {
        ETApp.userId = it
        AppUtilities.setUserString(context, "my_et_onboarded_date", it)
    }
    myFeedResponse?.onboarded?.let {
        AppUtilities.setUserBoolean(context, "user_onboarded_on_my_et", it)
    }
    FeedConfigRepository.getMyFeedUrl2()
    return SingleValueState(myFeedResponse)
}
