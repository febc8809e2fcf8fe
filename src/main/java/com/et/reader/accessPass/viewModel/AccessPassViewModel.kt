/*
 * Turns access-pass repository calls into one-shot LiveData events for the UI. Each request method
 * launches a coroutine in viewModelScope and awaits the repository. It then writes the result into
 * a private SingleLiveEvent that observers see through a read-only LiveData. fetchUserScreens and
 * saveUserClickedData drop null or empty input without emitting anything. Pending calls are
 * cancelled when the ViewModel is cleared.
 */
package com.et.reader.accessPass.viewModel

import androidx.lifecycle.LiveData
import com.et.reader.accessPass.model.FetchUserScreenResponseModel
import com.et.reader.accessPass.model.OnboardEligibilityResponse
import com.et.reader.accessPass.model.SaveSubscriptionResponseModel
import com.et.reader.accessPass.model.SaveUserDataModel
import com.et.reader.accessPass.model.repository.AccessPassRepository
import com.et.reader.util.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel

class AccessPassViewModel : ViewModel() {
    private val _fetchUserScreenResponse: SingleLiveEvent<FetchUserScreenResponseModel> =
        SingleLiveEvent()
    private val _saveUserResponse: SingleLiveEvent<SaveSubscriptionResponseModel> =
        SingleLiveEvent()
    private val _onboardEligibilityResponse: SingleLiveEvent<OnboardEligibilityResponse> =
        SingleLiveEvent()
    private val _eligibleForShowingNudge: SingleLiveEvent<Boolean> =
        SingleLiveEvent()

    val fetchUserScreenResponse: LiveData<FetchUserScreenResponseModel> = _fetchUserScreenResponse
    val saveUserResponse: LiveData<SaveSubscriptionResponseModel> = _saveUserResponse
    val onboardEligibilityResponse: LiveData<OnboardEligibilityResponse> = _onboardEligibilityResponse
    val eligibleForShowingNudge: LiveData<Boolean> = _eligibleForShowingNudge

    /**
     * Public and mutable; swapping it affects only requests launched afterwards.
     */
    var repository:AccessPassRepository = AccessPassRepository()

    fun fetchOnboardEligibilityStatus() {
        viewModelScope.launch {
            val response = repository.fetchOnboardEligibilityAPI()
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed.
            _onboardEligibilityResponse.value = response
        }
    }

    fun fetchUserScreens(ssoId: String?) {
        if (ssoId != null && ssoId.isNotEmpty()) {
            viewModelScope.launch {
                val response = repository.fetchUserScreensAPI(ssoId)
                _fetchUserScreenResponse.value = response
                // Observers get the screens result first, then the nudge flag, which is true
                // exactly when that response is non-null.
                _eligibleForShowingNudge.value = response != null
            }

        }
    }

    fun saveUserClickedData(screenKey: String?, optionKey: String?, ssoid: String?) {
        // All three keys must be non-empty; for example, an empty optionKey means no request and
        // no event. The model is built with ssoid first.
        if (screenKey != null && screenKey.isNotEmpty() &&
                optionKey != null && optionKey.isNotEmpty()&&
                ssoid != null && ssoid.isNotEmpty()) {
            val model = SaveUserDataModel(ssoid, screenKey, optionKey)
            saveUserResponse(saveUserDataModel = model)
        }
    }

    /**
     * Public entry point that skips the validation done in saveUserClickedData.
     */
    fun saveUserResponse(saveUserDataModel: SaveUserDataModel) {
        viewModelScope.launch {
            val response = repository.saveUserResponseAPI(saveUserDataModel)
            _saveUserResponse.value = response
        }
    }
}
