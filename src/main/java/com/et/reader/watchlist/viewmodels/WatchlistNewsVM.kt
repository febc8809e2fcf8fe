/*
 * Pages through watchlist news insights for the logged-in user, ten items per request. getData
 * turns the connectivity, login and url checks into early states. It then asks WatchlistNewsRepo
 * for the page after the one recorded in insightSummary and posts whatever DataResponse comes
 * back. Passing isFirstTime clears that record so loading restarts from page 1.
 */
package com.et.reader.watchlist.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.myet.model.response.InsightsSummary
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.util.Utils
import com.et.reader.watchlist.repo.WatchlistNewsRepo
import kotlinx.coroutines.launch

class WatchlistNewsVM : BaseVM() {
    private val _watchlistNewsLiveData = MutableLiveData<DataResponse<SmartInsightResponse>>()
    private val watchlistNewsRepo = WatchlistNewsRepo()
    private val pageSize = 10
    /**
     * Records the last page loaded; after each successful load its currentPage is overwritten with
     * the page this class requested.
     */
    var insightSummary: InsightsSummary? = null
        private set

    fun getData(url: String?, isFirstTime: Boolean = false) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                _watchlistNewsLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }
            val ssoId = Utils.getLoggedInUserSSOId()
            if (TextUtils.isEmpty(ssoId)) {
                // A user without an SSO id gets an empty success rather than an error, and the
                // page record is left unchanged.
                _watchlistNewsLiveData.postValue(DataResponse.Success(SmartInsightResponse()))
                return@launch
            }
            if (url.isNullOrEmpty()) {
                _watchlistNewsLiveData.postValue(
                    DataResponse.Error(
                        ETApplication.getInstance()
                            .getString(R.string.something_went_wrong)
                    )
                )
                return@launch
            }
            if (isFirstTime) {
                // reset pagination
                insightSummary = null
                _watchlistNewsLiveData.postValue(DataResponse.Loading())
            }
            // E.g. with no summary yet this requests page 1; after a load that recorded
            // currentPage 2 it requests page 3.
            val nextPage = (insightSummary?.currentPage ?: 0) + 1

            val result = watchlistNewsRepo.getWatchlistNewsData(url, ssoId, pageSize, nextPage)
            when (result) {
                is DataResponse.Success -> {
                    val response = result.data!!
                    // If the server sends no summary, the previous one is kept and advanced; when
                    // there was none, the next call asks for page 1 again.
                    if (response.insightSummary == null) {
                        insightSummary?.currentPage = nextPage
                    } else {
                        insightSummary = response.insightSummary
                        insightSummary?.currentPage = nextPage
                    }
                }

                else -> {}
            }
            // The summary is updated before posting, so an observer reading insightSummary sees
            // the page just loaded.
            _watchlistNewsLiveData.postValue(result)
        }
    }

    fun getWatchlistNewsLiveData(): LiveData<DataResponse<SmartInsightResponse>> {
        return _watchlistNewsLiveData
    }
}
