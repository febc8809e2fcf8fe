/*
 * Holds mutual fund screen data as LiveData that coroutines fill from MutualFundViewRepository.
 * Schemes and secondary objectives each keep one LiveData per primary objective code. The entry is
 * created on first use by either the fetch or the getter, so a screen may observe before or after
 * fetching and still get the same instance. Each fetch posts Loading and then the repository
 * result into that entry. Category and widget lists use single shared holders.
 */
package com.et.reader.market.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.MutualFundViewRepository
import com.et.reader.models.MFCategoryModel
import com.et.reader.util.SingleLiveEvent

@StabilityInferred(parameters = 0)
class MutualFundViewVM : ViewModel() {

    private val repository by lazy { MutualFundViewRepository() }

    /**
     * One LiveData per primary objective code; entries are never removed, so they last as long as
     * this view model.
     */
    val secondaryObjectivesCache = mutableMapOf<String, MutableLiveData<NetworkState<*>>>()

    // Map to store the LiveData objects for each primary objective code
    val mutualFundSchemesCache = mutableMapOf<String, MutableLiveData<NetworkState<*>>>()


    // listing of mf categories
    private var _mfCategoryList  = SingleLiveEvent<NetworkState<ArrayList<MFCategoryModel.MFCategoryItem>>>()
    var mfCategoryList: LiveData<NetworkState<ArrayList<MFCategoryModel.MFCategoryItem>>> = _mfCategoryList


    // widget list for mf
    private var _mfWidgetList = MutableLiveData<Any>()
    var mfWidgetList: LiveData<Any> = _mfWidgetList



    fun fetchMutualFundSchemes(primaryObjective: String, url: String) {
        // Reuses any entry an observer already got from getMutualFundSchemesLiveData, so that
        // observer sees the Loading and result states.
        val liveData = mutualFundSchemesCache.getOrPut(primaryObjective) { MutableLiveData() }

        // Always fetched, whatever is cached
        viewModelScope.launch {
            liveData?.value = NetworkState.Loading<Any>()
            val result = repository.fetchMutualFundSchemes(url)
            liveData?.value = result
        }
    }

    fun fetchSecondaryObjectives(primaryObjective: String, url: String) {
        val liveData = secondaryObjectivesCache.getOrPut(primaryObjective) { MutableLiveData() }

        // If data is already cached, don't fetch again
        if (liveData.value != null &&
            liveData.value !is NetworkState.Error &&
            liveData.value !is NetworkState.NoInternet &&
            liveData.value !is NetworkState.NoContent) {
            // Loading also counts as present here, so a second call during a running fetch for the
            // same code starts no duplicate request; Error, NoInternet or NoContent allow a retry.
            return
        }
        viewModelScope.launch {
            liveData.value = NetworkState.Loading<Any>()
            val result = repository.fetchSecondaryObjectives(url)
            liveData.value = result
        }
    }

     fun getMFCategoryList(url: String){
        viewModelScope.launch {
            _mfCategoryList.value = repository.fetchMFCategoryList(url)
        }
    }

    fun getMFWidgetList(url: String){
        viewModelScope.launch {
            _mfWidgetList.value = repository.fetchMFWidgetList(url)
        }
    }

    fun getMutualFundSchemesLiveData(primaryObjective: String): LiveData<NetworkState<*>> {
        return mutualFundSchemesCache.getOrPut(primaryObjective) { MutableLiveData() }
    }

    fun getSecondaryObjectivesLiveData(primaryObjective: String): LiveData<NetworkState<*>> {
        return secondaryObjectivesCache.getOrPut(primaryObjective) { MutableLiveData() }
    }

    fun hasSecondaryObjectivesData(primaryObjective: String): Boolean {
        val liveData = secondaryObjectivesCache[primaryObjective]
        // True only for Success; a Loading or error entry, or a code never requested, gives false.
        return liveData?.value != null && liveData.value is NetworkState.Success
    }
}
