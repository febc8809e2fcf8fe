/*
 * Backs the save-or-update screener screen. The screen first supplies a SaveScreenerUiModel, whose
 * isEdit is derived from whether it already has a screenerId, and then calls handleUpdateClicked
 * with the entered name and description. A blank name only raises showNameInputError. Otherwise
 * the repository saves the name, the description and the current model, and the outcome goes to
 * showSnackBarError or updateSuccessEvent. isLoading is true for the duration of the call.
 */
package com.et.reader.screener.viewmodel

import com.et.reader.base.fold
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.GADimensions
import com.et.reader.screener.repository.ScreenerRepo
import com.et.reader.screener.repository.ScreenerRepoImpl
import com.et.reader.screener.save.SaveScreenerUiModel
import com.et.reader.util.SingleLiveEvent

import kotlinx.coroutines.launch

class SaveScreenerViewModel : ViewModel() {
    private var mScreenerRepository: ScreenerRepo = ScreenerRepoImpl()

    var mSaveScreenerUiModel = MutableLiveData<SaveScreenerUiModel>()
    val updateScreenUi: LiveData<SaveScreenerUiModel> = mSaveScreenerUiModel


    /**
     * A null model is ignored. Otherwise the passed object itself is mutated, so isEdit is true
     * exactly when screenerId is non-null.
     */
    fun setSaveScreenerUiModel(saveScreenerUiModel: SaveScreenerUiModel?) {
        if (saveScreenerUiModel != null) {
            saveScreenerUiModel.isEdit = saveScreenerUiModel.screenerId != null
        }
        saveScreenerUiModel?.let {
            this.mSaveScreenerUiModel.postValue(it)
        }
    }

    /**
     * isEdit chooses between the update and the save action names. A null screenerName becomes the
     * label "null" through toString.
     */
    private fun sendSaveActionGA(isEdit: Boolean,screenerName : String?) {
        val analyticAction =  if(isEdit) "Screener-Update-Successfully" else "Screener-Save-Successfully"
        val analyticsLabel = screenerName
        val mapGaDimension = GADimensions
            .getScreenerGaDimension("screener-detail", screenerName)

        AnalyticsTracker.getInstance().trackEvent(
            "AOS Screener Clicks",
            analyticAction,
            analyticsLabel.toString(),
            mapGaDimension,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }


    /**
     * For null, empty or whitespace-only input, this returns false and posts true to
     * showNameInputError. False is never posted, so nothing here clears the error.
     */
    private fun validateNameInput(input: CharSequence?): Boolean {
        return if (input.isNullOrBlank()) {
            _showNameInputError.postValue(true)
            false
        } else {
            true
        }
    }

    private val _showNameInputError = SingleLiveEvent<Boolean>()
    val showNameInputError: LiveData<Boolean>
        get() = _showNameInputError

    private val _showSnackBarError = SingleLiveEvent<Exception>()
    val showSnackBarError: LiveData<Exception>
        get() = _showSnackBarError

    private val _updateSuccessEvent = SingleLiveEvent<Int?>()
    val updateSuccessEvent: LiveData<Int?>
        get() = _updateSuccessEvent

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    fun saveScreener(screenerName: String?, screenerDesc: String?) {
        // The analytics event is sent only after a successful save. isEdit comes
        // from the current LiveData value, and postValue applies it asynchronously.
        val isEdit = mSaveScreenerUiModel.value?.isEdit == true
        viewModelScope.launch {
            _isLoading.postValue(true)
            // The model is read again when the coroutine runs, so the call gets whatever value is
            // current then, possibly null.
            mScreenerRepository.saveUserScreener(
                screenerName = screenerName,
                screenerDesc = screenerDesc,
                mSaveScreenerUiModel.value
            ).fold(
                onSuccess = { saveScreenerResponseData ->
                    if (saveScreenerResponseData.screenerId == null) {
                        _showSnackBarError.postValue(IllegalArgumentException())
                    } else {
                        sendSaveActionGA(isEdit, screenerName)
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


    /**
     * Only a non-blank name triggers saving. A null description still reaches saveScreener, as the
     * string "null" produced by toString.
     */
    fun handleUpdateClicked(screenerName: CharSequence?, screenerDesc: CharSequence?) {
        val isNameEntered = validateNameInput(screenerName)
        if (isNameEntered) {
            saveScreener(
                screenerName.toString(),
                screenerDesc.toString()
            )
        }
    }
}
