/*
 * Fetches one page of smart alerts as a suspending function and reports the outcome through the
 * view model's resultLiveData. It first checks for a network, then for a stored user SSO id, then
 * that the passed id is non-empty, then that the stored summary has not marked the data as ended.
 * A failed check posts an error, posts an empty response or posts nothing, and returns. Otherwise
 * it requests page currentPage + 1 from the lazily created repository. On success it updates
 * insightsSummary before posting the response.
 */
package unnamed

import com.et.reader.myet.viewmodel.MyETViewModel


import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.myet.model.repository.MyETRepository
import com.et.reader.myet.model.response.SmartInsightResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page of the user's smart alerts and posts the resulting state to the view model.
 */
internal class SmartAlertsFetchCoroutine : suspend (CoroutineScope) -> Unit {
    private val hasNetwork: Boolean
    private val myEtViewModel: MyETViewModel
    private val userSsoId: String
    private val loadMore: Boolean

    constructor(hasNetwork: Boolean, myEtViewModel: MyETViewModel, userSsoId: String, loadMore: Boolean) {
        this.hasNetwork = hasNetwork
        this.myEtViewModel = myEtViewModel
        this.userSsoId = userSsoId
        this.loadMore = loadMore
    }

    override suspend fun invoke(wrapperScope: CoroutineScope) {
        val resultLiveData = myEtViewModel.resultLiveData
        if (!hasNetwork) {
            resultLiveData.postValue(ErrorResult("No Internet Connection"))
            return
        }

        // The stored session id is checked apart from the passed userSsoId: a logged-out user gets
        // an empty SmartInsightResponse rather than an error.
        val isEmpty: Boolean = TextUtils.isEmpty(AppUtilities.getUserSsoId())
        if (isEmpty) {
            val empty = SmartInsightResponse()
            resultLiveData.postValue(SingleValueState(empty))
            return
        }

        val isEmpty2: Boolean = TextUtils.isEmpty(userSsoId)
        if (isEmpty2) {
            val string = AppContextProvider2.getApplicationContext().getString(R.string.something_went_wrong)
            resultLiveData.postValue(ErrorResult(string))
            return
        }

        // With no summary yet, both values take their defaults (page 0, not ended), so the first
        // request asks for page 1.
        val currentPage = if (myEtViewModel?.insightsSummary != null) { myEtViewModel?.insightsSummary?.currentPage ?: 0 } else 0

        val isDataEnded = if (myEtViewModel.insightsSummary != null) myEtViewModel?.insightsSummary?.dataEnded ?: false else false

        if (isDataEnded) {
            return
        }


        // A load-more request posts a DefaultSectionConfig to resultLiveData, while a first load
        // sets loadingLiveData to true instead.
        if (loadMore) {
            resultLiveData.postValue(DefaultSectionConfig())
        } else {
            myEtViewModel.loadingLiveData.postValue(true)
        }

        val lastPageNumber = currentPage

        val repositoryLazy = myEtViewModel.repositoryLazy
        val myETRepository: MyETRepository = repositoryLazy.value
        val response = myETRepository.fetchMySmartAlerts(userSsoId, lastPageNumber.plus(1))

        if (response is SingleValueState<*>) {
            val smartInsightResponse = response.value as SmartInsightResponse

            // A response without a summary keeps the stored one and writes its page back
            // unchanged, so the next call asks for the same page. For example, if page 3 returns
            // no summary, currentPage stays 2.
            if (smartInsightResponse.insightSummary == null) {
                // Only a page after the first one can mark the end of the data
                if (lastPageNumber.plus(1) > 1) {
                    // A no_data status on page 2 or later sets dataEnded, which makes later calls
                    // return before fetching.
                    if ("no_data".equals(smartInsightResponse.dataStatus, ignoreCase = true)) {
                        myEtViewModel.insightsSummary?.dataEnded = true
                    }
                }

                myEtViewModel.insightsSummary?.currentPage = lastPageNumber

            } else {
                // A returned summary replaces the stored one, and its currentPage and dataEnded
                // drive the next call.
                myEtViewModel.insightsSummary = smartInsightResponse.insightSummary
            }
        }

        // The response is posted whatever its type, so non-success states from the repository also
        // reach observers.
        resultLiveData.postValue(response)
    }
}
