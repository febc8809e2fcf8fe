/*
 * Backs a settings screen that loads, applies, deletes and renames scrip views by sending each
 * action to a repository, using URLs from scripSettingsUrl. Callers must assign scripSettingsUrl
 * before calling any action, because every action checks it first and only posts a generic error
 * if it is missing. Each action launches in viewModelScope, raises a loading flag, unwraps the
 * repository Result and posts either a one-shot event or an error. Loading uses the full-screen
 * loader and showError, which together drive isDataVisible, while apply, delete and rename use
 * isLoading and snackbar errors.
 */
package com.et.reader.screener.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.combineWith
import com.et.reader.models.GADimensions
import com.et.reader.screener.repository.ScripViewRepo
import com.et.reader.screener.repository.ScripViewRepoImpl
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.ScripSettingsUrl
import kotlinx.coroutines.launch

class ScripViewSettingsViewModel: ViewModel() {
    private var mRepository: ScripViewRepo = ScripViewRepoImpl()
    /**
     * Declared lateinit, so every action checks isInitialized before reading it instead of letting
     * access throw.
     */
    lateinit var scripSettingsUrl: ScripSettingsUrl
    private val _scripViews = MutableLiveData<List<ScripViewUiModel>>()
    private val _showError = MutableLiveData<Exception>()
    private val _showSnackBarError = SingleLiveEvent<Exception>()
    private val _updateSuccessEvent = SingleLiveEvent<Boolean>()
    /**
     * Carries the list position of the removed view so the observer can update that row.
     */
    private val _deleteViewEvent = SingleLiveEvent<Int>()
    /**
     * Carries the list position of the renamed view, whose model already holds the new name when
     * this fires.
     */
    private val _renameViewEvent = SingleLiveEvent<Int>()
    private val _isFullScreenLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> get() = _isLoading
    val isFullScreenLoading: LiveData<Boolean> get()= _isFullScreenLoading
    // Data is shown only once loading has finished without an error
    val isDataVisible : LiveData<Boolean> = isFullScreenLoading.combineWith(_showError) { loader, error ->
        loader == false && error == null
    }

    var holderType: Utils.ScripHolderType = Utils.ScripHolderType.Screener

    /**
     * Joins the names of selected views with commas, and a null name becomes an empty entry, so
     * selected "A", null, "C" gives "A,,C".
     */
    private fun getSelectedViewNamesString(scripViews: List<ScripViewUiModel>): String {
        return scripViews.filter {
            it.selectedFlag
        }.map {
            it.name ?: ""
        }.joinToString (",")
    }

    fun updateScripViews(scripViews: List<ScripViewUiModel>) {

        if (!this::scripSettingsUrl.isInitialized) {
            _showSnackBarError.postValue(Exception("Oops, something went wrong. Please try after sometime."))
            return
        }

        viewModelScope.launch {
            _isLoading.postValue(true)

            // The click is tracked before the request is sent, so it is recorded whether or not
            // the update succeeds.
            AnalyticsTracker.getInstance().trackEvent(
                "AOS Screener Clicks",
                "Screener-View Settings-Apply",
                getSelectedViewNamesString(scripViews),
                GADimensions.getScreenerGaDimension("screener-manage-column", ""),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            val result = mRepository.updateScripViews(scripSettingsUrl.updateUrl, scripViews)
            // A thrown failure is shown as it is, while a response that is null or lacks
            // isSuccessResponse == true is shown as a blank Exception.
            result.exceptionOrNull()?.let {
                _showSnackBarError.postValue(it)
            } ?: run {
                val data = result.getOrNull()
                if (data?.isSuccessResponse == true) {
                    _updateSuccessEvent.postValue(true)
                } else {
                    _showSnackBarError.postValue(Exception())
                }
            }
            // Cleared after both branches so the loader never stays on after an error.
            _isLoading.postValue(false)

        }
    }

    fun deleteScripView(position: Int, scripView: ScripViewUiModel) {

        if (!this::scripSettingsUrl.isInitialized) {
            _showSnackBarError.postValue(Exception("Oops, something went wrong. Please try after sometime."))
            return
        }

        viewModelScope.launch {
            _isLoading.postValue(true)
            val result = mRepository.deleteScripView(scripSettingsUrl.deleteUrl, scripView)
            result.exceptionOrNull()?.let {
                // Unlike update and rename, a delete failure posts a new blank Exception rather
                // than the caught one.
                _showSnackBarError.postValue(Exception())
            } ?: run {
                val data = result.getOrNull()
                if (data?.isSuccessResponse == true) {
                    _deleteViewEvent.postValue(position)
                } else {
                    _showSnackBarError.postValue(Exception())
                }
            }
            _isLoading.postValue(false)
        }
    }

    fun renameScripView(position: Int, scripName: String,model:ScripViewUiModel ) {

        if (!this::scripSettingsUrl.isInitialized) {
            _showSnackBarError.postValue(Exception("Oops, something went wrong. Please try after sometime."))
            return
        }

        viewModelScope.launch {
            _isLoading.postValue(true)
            // The rename request goes to createUrl together with the model being renamed.
            val result = mRepository.renameScripView(scripSettingsUrl.createUrl, scripName,model)
            result.exceptionOrNull()?.let {
                _showSnackBarError.postValue(it)
            } ?: run {
                val data = result.getOrNull()
                if (data?.isSuccessResponse == true) {
                    // The local model is changed only after the server confirms, and before the
                    // event is posted, so observers see the new name.
                    model.name = scripName
                    _renameViewEvent.postValue(position)
                } else {
                    _showSnackBarError.postValue(Exception())
                }
            }

            _isLoading.postValue(false)
        }
    }

    fun fetchScripViews() {

        if (!this::scripSettingsUrl.isInitialized) {
            // A missing URL is reported through showError rather than the snackbar, which keeps
            // isDataVisible false.
            _showError.postValue(Exception("Oops, something went wrong. Please try after sometime."))
            return
        }

        viewModelScope.launch {
            _isFullScreenLoading.postValue(true)
            val result = mRepository.loadScripViews(scripSettingsUrl.readUrl)

            result.exceptionOrNull()?.let {
                _showError.postValue(it)
            } ?: run {
                val createSuccess = result.getOrNull()
                _scripViews.postValue(createSuccess)
            }

            // Once this is false and no error was posted, isDataVisible turns true; an error
            // posted earlier is never cleared here, so the data stays hidden.
            _isFullScreenLoading.postValue(false)

        }
    }

    /**
     * Read-only views of the private holders, so only this class can post values.
     */
    val updateSuccessEvent: LiveData<Boolean>
        get() = _updateSuccessEvent

    val deleteViewEvent:LiveData<Int>
        get() = _deleteViewEvent

    val renameViewEvent:LiveData<Int>
        get() = _renameViewEvent

    val scripViews: LiveData<List<ScripViewUiModel>>
        get() = _scripViews

    val showError: LiveData<Exception>
        get() = _showError

    val showSnackBarError: LiveData<Exception>
        get() = _showSnackBarError

}
