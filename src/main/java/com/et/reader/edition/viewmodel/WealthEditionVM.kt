/*
 * Fetches wealth edition pages one at a time from WealthEdRepo and posts each result to
 * wealthEditionLiveData. pageSummary acts as the paging cursor: each call requests the page after
 * its pno, and isFirstTime clears it so paging restarts at page 1. A missing connection or an
 * empty du posts an Error and returns before any request.
 */
package com.et.reader.edition.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.edition.model.Pn
import com.et.reader.edition.model.Tabs
import com.et.reader.edition.model.WealthEditionResponse
import com.et.reader.edition.repo.WealthEdRepo
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class WealthEditionVM : BaseVM() {
    val wealthEditionLiveData: LiveData<DataResponse<WealthEditionResponse>>
        get() = _wealthEditionLiveData
    private var _wealthEditionLiveData = SingleLiveEvent<DataResponse<WealthEditionResponse>>()

    private val repo = WealthEdRepo()
    /**
     * Null means no page has been loaded yet.
     */
    var pageSummary: Pn? = null
        private set


    fun getWealthEditionData(pTabSection: Tabs?, isFirstTime: Boolean = false) {
        viewModelScope.launch {
            // The offline case posts an Error with an empty message, unlike the localized message
            // used when du is empty.
            if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
                _wealthEditionLiveData.postValue(
                    DataResponse.Error("")
                )
                return@launch
            }

            val du: String? = pTabSection?.du
            if (TextUtils.isEmpty(du)) {
                _wealthEditionLiveData.postValue(
                    DataResponse.Error(ETApplication.instance.getString(R.string.something_went_wrong))
                )
                return@launch
            }

            when {
                isFirstTime -> {
                    pageSummary = null
                    _wealthEditionLiveData.postValue(DataResponse.Loading())
                }
            }

            // Example: with pageSummary null this asks for page 1; after a response whose pn.pno
            // is 3, the next call asks for page 4.
            val nextPage = (pageSummary?.pno ?: 0) + 1

            // The empty check above guarantees du is non-null here.
            val model = repo.getWealthEditionData(du!!, nextPage)

            // Only a Success response moves the cursor, so after an error the next call requests
            // the same page again.
            if (model is DataResponse.Success) {
                if (model.data!!.editions == null) {
                    // no editions returned: keep the page number that was just requested
                    pageSummary?.pno = nextPage
                } else {
                    pageSummary = model.data?.pn
                }
            }

            _wealthEditionLiveData.postValue(model)
        }
    }
}
