/*
 * Holds the filter-editing state for a screener and loads filter categories and multi-select
 * options through ScreenerFilterRepoImpl. It keeps the working filters in appliedArrayList and
 * saves through ScreenerRepo. Each add or remove changes that list in place and posts the same
 * instance to appliedFilters, so observers get the live list, not a snapshot. isFilterEdited
 * becomes true after any add or successful remove, and this class never resets it. Save progress
 * and outcome go out through isLoading, showSnackBarError and updateSuccessEvent.
 */
package com.et.reader.screener.viewmodel

import com.et.reader.base.fold
import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.repository.ScreenerFilterRepoImpl
import com.et.reader.screener.repository.ScreenerRepo
import com.et.reader.screener.repository.ScreenerRepoImpl
import com.et.reader.screener.save.SaveScreenerUiModel
import com.et.reader.util.SingleLiveEvent

import kotlin.properties.Delegates

import kotlinx.coroutines.launch

class ManageFilterViewModel(application: Application) : AndroidViewModel(application) {
    private val repo = ScreenerFilterRepoImpl()
    private var mScreenerRepository: ScreenerRepo = ScreenerRepoImpl()
    /**
     * Delegates.notNull makes a read before the first assignment throw IllegalStateException, so
     * callers must set screenerId first.
     */
    var screenerId by Delegates.notNull<Int>()
    var isFilterEdited = false

    var appliedArrayList: ArrayList<ScreenerCategoryField> = ArrayList()

    private var _filterResponse = MutableLiveData<NetworkResponse<Any>?>()
    val filterResponse: LiveData<NetworkResponse<Any>?>
        get() = _filterResponse


    private var _appliedFilters = MutableLiveData(ArrayList<ScreenerCategoryField>())

    val appliedFilters: LiveData<ArrayList<ScreenerCategoryField>>
        get() = _appliedFilters

    private var filterFieldResponse =
        MutableLiveData<Any?>()

    val filterFieldList: LiveData<Any?>
        get() = filterFieldResponse

    /**
     * Posts the response's searchresult, or null when either the response or its searchresult is
     * null.
     */
    fun getMultiSelectData(url: String) {
        viewModelScope.launch {
            val response = repo.getScreenerMultiSelectData(url)
            response?.searchresult?.let {
                filterFieldResponse.postValue(it)
            } ?: kotlin.run {
                filterFieldResponse.postValue(null)
            }
        }
    }

    fun getScreenerFilters(context: Context) {
        viewModelScope.launch {
            // Loading is posted before the repository call suspends, so observers can show
            // progress until the result replaces it.
            _filterResponse.postValue(NetworkResponse.Loading())
            val response = repo.getScreenerCategoryFilter(context)
            _filterResponse.postValue(response as NetworkResponse<Any>)
        }
    }

    /**
     * Adds or replaces by sourceFieldName: every entry with a matching sourceFieldName is
     * overwritten with item, and item is appended only when none matched. For example, with
     * entries for A and B, adding a new B replaces B in place and the size stays 2, while adding C
     * makes it 3.
     */
    fun addToApplyFilter(item: ScreenerCategoryField) {
        var duplicateCount = 0
        for (i in 0 until appliedArrayList.size) {
            if(appliedArrayList[i].sourceFieldName.equals(item.sourceFieldName)){
                duplicateCount += 1
                appliedArrayList[i] = item
            }
        }

        if(duplicateCount == 0)
            appliedArrayList.add(item)

        isFilterEdited = true
        _appliedFilters.postValue(appliedArrayList)
    }

    /**
     * Only the first entry with a matching sourceFieldName is removed, and only then is
     * isFilterEdited set. The list is posted in every case.
     */
    fun removeAppliedFilter(item: ScreenerCategoryField) {
        if (appliedArrayList.size > 0) {
            val iterator = appliedArrayList.iterator()
            while (iterator.hasNext()) {
                val returnFeedModal = iterator.next() as ScreenerCategoryField
                if (returnFeedModal.sourceFieldName == item.sourceFieldName) {
                    iterator.remove()
                    isFilterEdited = true
                    break
                }
            }
        }
        _appliedFilters.postValue(appliedArrayList)
    }

    /**
     * The old list is emptied, and then the caller's list itself becomes the working list. Later
     * add and remove calls therefore mutate the caller's list, and isFilterEdited is left
     * unchanged.
     */
    fun setAppliedFilter(list: ArrayList<ScreenerCategoryField>) {
        appliedArrayList.clear()
        appliedArrayList = list
        _appliedFilters.postValue(appliedArrayList)
    }

    private val _showSnackBarError = SingleLiveEvent<Exception>()
    val showSnackBarError: LiveData<Exception>
        get() = _showSnackBarError

    private val _updateSuccessEvent = SingleLiveEvent<Int?>()
    val updateSuccessEvent: LiveData<Int?>
        get() = _updateSuccessEvent

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Saves the given model. A response without a screenerId is reported as an
     * IllegalArgumentException on showSnackBarError, as is any failure's exception. A non-null
     * screenerId goes to updateSuccessEvent.
     */
    fun saveScreener(saveScreenerUiModel: SaveScreenerUiModel?) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            mScreenerRepository.saveUserScreener(saveScreenerUiModel).fold(
                onSuccess = { saveScreenerResponseData ->
                    if (saveScreenerResponseData.screenerId == null) {
                        _showSnackBarError.postValue(IllegalArgumentException())
                    } else {
                        _updateSuccessEvent.postValue(saveScreenerResponseData.screenerId)
                    }
                },
                onFailure = { exception ->
                    _showSnackBarError.postValue(exception)
                }
            )
            _isLoading.postValue(false)
        }
    }
}
