/*
 * Loads the corporate announcement categories for a filter screen and publishes each stage of the
 * load through one LiveData, which the UI observes read-only through categoryListLiveData.
 */
package com.et.reader.watchlist.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.AnnouncementCategory
import com.et.reader.watchlist.repo.CorporateCategoryRepo
import kotlinx.coroutines.launch

class CorporateCategoryFilterVM : BaseVM() {

    private val repo = CorporateCategoryRepo()
    private val _categoryListLiveData = MutableLiveData<DataResponse<ArrayList<AnnouncementCategory>>>()
    val categoryListLiveData: LiveData<DataResponse<ArrayList<AnnouncementCategory>>> = _categoryListLiveData

    /**
     * Without internet access it posts NoInternet and never calls the repository; otherwise it
     * posts Loading first and then whatever DataResponse the repository returns, so Loading
     * precedes the result.
     */
    fun getCategoryList(url: String) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.instance)) {
                _categoryListLiveData.postValue(DataResponse.NoInternet())
            } else {
                _categoryListLiveData.postValue(DataResponse.Loading())
                val response = repo.getCategories(url)
                _categoryListLiveData.postValue(response)
            }
        }
    }

}
