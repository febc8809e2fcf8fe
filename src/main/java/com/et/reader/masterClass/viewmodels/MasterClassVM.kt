/*
 * Holds the master class listing as a state flow and fills it through getMasterClassListingData.
 * That call checks connectivity first, skips the fetch when a Success is already held unless
 * forced, then publishes Loading followed by the repository's result, in that order.
 */
package com.et.reader.masterClass.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.application.ETApplication
import com.et.reader.masterClass.models.MasterClassItem
import com.et.reader.masterClass.repository.MasterClassRepo
import com.et.reader.util.Utils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MasterClassVM : ViewModel() {

    /**
     * Starts as Loading so that collectors show progress before the first call finishes.
     */
    private val _listingState =
        MutableStateFlow<NetworkState<List<MasterClassItem>>>(NetworkState.Loading())
    val listingState = _listingState.asStateFlow()

    val repo = MasterClassRepo()

    fun getMasterClassListingData(forceFetch: Boolean = false) =
        viewModelScope.launch {
            // Check for internet access
            if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
                _listingState.value = NetworkState.NoInternet()
                return@launch
            }

            // Check if data is already fetched and if force fetch is false
            if (!forceFetch && _listingState.value is NetworkState.Success) {
                // A NoInternet or error state is not a Success, so a later call without force
                // retries the fetch.
                return@launch
            }

            // Set initial state to Loading
            _listingState.value = NetworkState.Loading()

            // Fetch data from repository
            val fetchedState = repo.getMasterClassListingData()
            _listingState.value = fetchedState
        }

}
