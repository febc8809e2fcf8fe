/*
 * Loads and saves the user's profile questionnaire through HomePageRepository and publishes the
 * results as one-shot events. The fetch asks for the questionnaire in edit mode and emits it
 * paired with the caller's redrawView flag. Saving posts the answers and emits a success flag, and
 * on success it fetches again with redrawView false. The cached screen passed along lets the fetch
 * spot a change to complete status and fire hideProfileCompletionText before the details event.
 */
package com.et.reader.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.models.datacollection.DataCollectionPostRequest
import com.et.reader.models.datacollection.Screen
import com.et.reader.primehome.model.repository.HomePageRepository
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

class UserProfileViewModel : ViewModel() {

    private val _userProfileDetails = SingleLiveEvent<Pair<Screen?, Boolean>>()
    val userProfileDetails: LiveData<Pair<Screen?, Boolean>> = _userProfileDetails

    private val _dataSavedSuccess = SingleLiveEvent<Boolean>()
    val dataSavedSuccess: LiveData<Boolean> = _dataSavedSuccess


    private val _hideProfileCompletionText = SingleLiveEvent<Boolean>()
    val hideProfileCompletionText: LiveData<Boolean> = _hideProfileCompletionText

    /**
     * The repository is created on first use.
     */
    private val homePageRepository by lazy {
        HomePageRepository()
    }

    fun getUserProfileDetailsFromOnboardingSystem(
        redrawView: Boolean,
        cachedResponse: Screen?
    ) {
        viewModelScope.launch {
            val response = homePageRepository.getQuestionaireModalForUserProfile(isedit = true)
            if (response != null) {
                // This fires only when a cached screen exists and the new status equals "complete"
                // ignoring case, but differs from the cached status case-sensitively. For example,
                // cached "incomplete" with new "Complete" fires, and cached "complete" with new
                // "complete" does not.
                if (cachedResponse != null && !TextUtils.isEmpty(response.status) && "complete".equals(
                        response.status,
                        true
                    ) && !response.status.equals(cachedResponse.status)
                ) {
                    _hideProfileCompletionText.postValue(true)
                }
                // A null response still emits a pair with a null screen, so observers get a
                // callback either way.
                _userProfileDetails.postValue(Pair(response, redrawView))
            } else
                _userProfileDetails.postValue(Pair(null, redrawView))
        }
    }

    fun saveUserResponse(dataCollectionPostRequest: DataCollectionPostRequest?, cachedResponse: Screen) {
        viewModelScope.launch {
            val response = homePageRepository.updateUserProfileDetails(dataCollectionPostRequest)
            // Only status code 200 counts as saved, and a null response or any other code posts
            // false.
            if (response != null && response.statusCode == 200) {
                  _dataSavedSuccess.postValue(true)
                // The original cached screen is passed on, so the refetch can detect that this
                // save completed the profile.
                getUserProfileDetailsFromOnboardingSystem(false, cachedResponse)
            } else {
                _dataSavedSuccess.postValue(false)
            }
        }
    }


}
