/*
 * Loads the other-plans configuration for the plan page and reports each stage through one
 * observable stream: first loading, then either the data or an error.
 */
package com.et.reader.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.subscription.model.pojo.OtherPlansModel
import com.et.reader.subscription.model.repo.PlanGroupRepository
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

class PlanPageViewModel : ViewModel() {

    /**
     * The private mutable event is exposed read-only through planOtherResponse.
     */
    private var _planOtherResponse = SingleLiveEvent<DataResponse<OtherPlansModel>>()
    var planOtherResponse: LiveData<DataResponse<OtherPlansModel>> = _planOtherResponse

    val repository = PlanGroupRepository()

    fun fetchPlanPageFeedData(isOnline: Boolean, isPlanTypeOld: Boolean) {
        // Loading is posted on every call, including when offline.
        _planOtherResponse.postValue(DataResponse.Loading())
        if (isOnline) {
            // The request runs in viewModelScope and is cancelled when the ViewModel is cleared.
            // The repository's result is posted unchanged.
            viewModelScope.launch {
                _planOtherResponse.postValue(repository.fetchPlanConfigData(isPlanTypeOld))
            }
        } else {
            _planOtherResponse.postValue(DataResponse.Error("No Internet Connection"))
        }
    }


}
