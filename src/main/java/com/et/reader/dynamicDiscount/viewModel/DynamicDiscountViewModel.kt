/*
 * Fetches dynamic discount data and master messages through the repository on the IO dispatcher,
 * then publishes each result to its own LiveData on the main thread. Callers start a fetch and
 * observe the matching read-only property. Each fetch runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared. The two fetches are independent and may be called in any order.
 */
package com.et.reader.dynamicDiscount.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.base.DataResponse
import com.et.reader.dynamicDiscount.model.pojo.DynamicDiscountResponse
import com.et.reader.dynamicDiscount.model.pojo.MasterMessagesResponse
import com.et.reader.dynamicDiscount.model.repo.DynamicDiscountRepository
import com.et.reader.util.SingleLiveEvent

class DynamicDiscountViewModel : ViewModel() {

    /**
     * This mutable backing field is exposed below only as LiveData, so observers cannot set
     * values.
     */
    private val _dynamicDiscountResponse = SingleLiveEvent<DataResponse<DynamicDiscountResponse?>>()
    val dynamicDiscountResponse: LiveData<DataResponse<DynamicDiscountResponse?>> = _dynamicDiscountResponse

    private val _masterMessagesResponse = SingleLiveEvent<DataResponse<MasterMessagesResponse?>>()
    val masterMessagesResponse: LiveData<DataResponse<MasterMessagesResponse?>> = _masterMessagesResponse

    /**
     * Because this is a public var, another repository can be assigned before a fetch.
     */
    var repository =DynamicDiscountRepository()

    fun fetchDynamicDiscount( context: Context?){
        viewModelScope.launch(Dispatchers.IO) {
            val response= repository.fetchDynamicDiscount(context)
            // LiveData.value must be set on the main thread, so the result is switched off IO
            // first.
            withContext(Dispatchers.Main) {
                _dynamicDiscountResponse.value =response
            }
        }
    }

    fun fetchMasterMessages( context: Context?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response =repository.fetchMasterMessages(context)
            withContext(Dispatchers.Main) {
                _masterMessagesResponse.value =response
            }
        }
    }

}
