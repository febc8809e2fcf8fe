/*
 * Pages through corporate announcements for a section, filtered by the selected duration and
 * categories. fetchAnnouncements builds the next page's request from the last successful page
 * summary, calls the repository and posts the result to a SingleLiveEvent. resetData makes the
 * next fetch start again at page one; without it, paging continues from the stored summary even
 * after the filters change.
 */
package com.et.reader.watchlist.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.CorporateAnnouncementPostData
import com.et.reader.watchlist.repo.WatchlistCorpAnnouncementRepo
import kotlinx.coroutines.launch

class WatchlistCorpAnnouncementVM : BaseVM() {
    var sectionItem: SectionItem? = null
    var selectedDuration: DurationData? = null
        private set
    val selectedCategoryList: ArrayList<String> = ArrayList()

    private val _dataListLiveData = SingleLiveEvent<DataResponse<CorporateAnnouncementData?>>()
    val dataListLiveData: LiveData<DataResponse<CorporateAnnouncementData?>> = _dataListLiveData

    private var pageSummary: CorporateAnnouncementData.PageSummary? = null

    val repo = WatchlistCorpAnnouncementRepo()

    /**
     * Falls back to the section's default duration only when none has been chosen, so a duration
     * set earlier survives later calls.
     */
    fun setCorporateFeed() {
        if (selectedDuration == null)
            setDuration(sectionItem?.defaultDuration)

        fetchAnnouncements()
    }

    fun setDuration(duration: DurationData?) {
        selectedDuration = duration
    }

    /**
     * Requests the page after the last loaded one, at ten items per page. With no summary yet,
     * this gives page 1 against a default of 1 total page. With pageNo 3 of totalPages 3, it gives
     * page 4, which is past the total, so null is returned.
     */
    private fun getBody(): CorporateAnnouncementPostData? {
        val currentPageId = (pageSummary?.pageNo ?: 0) + 1
        val totalPage = pageSummary?.totalPages ?: 1

        if (totalPage == 0 || currentPageId <= totalPage)
            return CorporateAnnouncementPostData(selectedDuration?.id
                ?: "", null, null, currentPageId, 10, selectedCategoryList)

        return null
    }

    fun fetchAnnouncements() {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.instance)) {
                _dataListLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }

            val tempBody = getBody()

            if (tempBody == null) {
                _dataListLiveData.postValue(
                        DataResponse.Error(ETApplication.instance.getString(R.string.Oops_Something_went_wrong)))
            } else {
                // Loading is posted only for the first page, so fetching later pages does not
                // bring back the initial loading state.
                if (tempBody.pageno == 1) {
                    _dataListLiveData.postValue(DataResponse.Loading())
                }

                val response = repo.getAnnouncements(sectionItem?.defaultUrl, tempBody)
                if (response is DataResponse.Success<CorporateAnnouncementData?>) {
                    // Only a successful response advances pageSummary; a failed page leaves it
                    // unchanged, so the same page is requested next time.
                    pageSummary = response.data!!.pageSummary
                }
                // Last page reached: append a marker item flagged as last
                if (pageSummary?.pageNo == pageSummary?.totalPages) {
                    response.data?.searchResult?.add(CorporateAnnouncementData.Announcement(isDisclaimerItem = true))
                }
                _dataListLiveData.postValue(response)
            }
        }
    }


    fun resetData() {
        pageSummary = null
    }

    fun setSelectedCategoryList(categoryList: ArrayList<String>) {
        selectedCategoryList.clear()
        selectedCategoryList.addAll(categoryList)
    }
}
