/*
 * Suspend extensions for two view models. loadSummaries fetches the next page of market mood data
 * and posts NoInternet, Error, Loading or the fetch result to listState, tracking the page in
 * pageSummary. updateTopicFollow follows or unfollows a topic keyword, records the outcome in
 * FollowedTopicsStore and posts it to followState. sendInsightFeedback either resets feedbackState
 * or posts an updated insight followed by the submit result.
 */
package unnamed

import com.et.reader.myet.viewmodel.MyETViewModel

import kotlinx.coroutines.Dispatchers
import coil.request.ErrorResult
import androidx.work.impl.utils.LiveDataUtils

import android.content.Context
import android.text.TextUtils

import com.et.reader.activities.R
import com.et.reader.marketMood.data.models.MBDataModel
import com.et.reader.myet.model.request.SARatingPostParams
import com.et.reader.myet.model.response.GenericMyETResponseModel
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.model.response.TopicItem

import kotlin.Pair

import kotlinx.coroutines.withContext

suspend fun MarketMoodViewModel.loadSummaries(deviceHash: String, symbolList: List<Int>, reload: Boolean) {
        if (!AppUtilities.isNetworkConnected(AppContextProvider2.getContext())) {
            listState.postValue(com.et.reader.base.DataResponse.NoInternet<Any?>())
            return
        }
        if (TextUtils.isEmpty(deviceHash)) {
            val string = AppContextProvider2.getContext().getString(R.string.something_went_wrong)
            listState.postValue(com.et.reader.base.DataResponse.Error<Any?>(string))
            return
        } else {
            if (reload) {
                pageSummary = null
                listState.postValue(com.et.reader.base.DataResponse.Loading<Any?>())
            }
            // After a reload pageSummary is null, so page 1 is requested; a stored pageno of 3
            // gives 4.
            val currentPage = (pageSummary?.pageno ?: 0) + 1
            // Only the fetch runs on the IO dispatcher; state updates stay on the caller's
            // context.
            val postValue = withContext(Dispatchers.IO) {
                eventChannel.getDataList(deviceHash, symbolList, pageSize, currentPage)
            }
            if (postValue is com.et.reader.base.DataResponse.Success) {
                val data = (postValue.data as MBDataModel).pageSummary
                // When the response has no summary, the old one is kept with its page advanced. If
                // none is stored either, nothing is saved and the next call asks for page 1 again.
                if (data == null) {
                    pageSummary?.pageno = currentPage
                } else {
                    pageSummary = data
                    pageSummary?.pageno = currentPage
                }
            }
            listState.postValue(postValue)
        }
    }

suspend fun MyETViewModel.updateTopicFollow(follow: Boolean, context: Context, item: TopicItem, position: Int) {
    followState.setValue(DefaultSectionConfig())
    val result = if (follow) {
        myETRepository.followKeyword(context, item.keyword)
    } else {
        myETRepository.unFollowKeyword(context, item.keyword)
    }
    if (result is ApiSuccess) {
        val status = (result.data as GenericMyETResponseModel?)?.status
        // A null status counts as failure; "SUCCESS" also matches, since case is ignored.
        val success = "success".equals(status, ignoreCase = true)
        // After an unfollow, a failed response means the topic is still followed
        val followed = if (follow) success else !success
        FollowedTopicsStore.updateFollowStatus(item, followed)
        followState.setValue(ApiSuccess(Pair(position, followed)))
    } else {
        followState.setValue(ApiError(null))
    }
}

suspend fun MyETViewModel.sendInsightFeedback(submit: Boolean, insight: Insight, position: Int, params: SARatingPostParams) {
    if (!submit) {
        LiveDataUtils.reset(feedbackState)
    } else {
        // Set before the first post so the optimistic pair already carries state 4; the repository
        // result is posted after it.
        insight.feedbackState = 4
        feedbackState.postValue(ApiSuccess(Pair(position, insight)))
        feedbackState.postValue(myETRepository.submitFeedback(position, insight, params))
    }
}
