/*
 * Backs a screen for building a custom scrip view: it loads a field config grouped by tab, tracks
 * which fields the user picks, and saves that pick through a repository as a new or edited view.
 * The loaded config lives in mScripViewFieldMap and the picks in mSelectedFieldsMap, keyed by
 * source field name in selection order. Every add, remove, tab change or dialog close reads or
 * changes those two maps and then posts fresh state on LiveData. Two groups of outputs read the
 * same maps: the tab and search events fed by getScripViewFields, and the callback fields fed by
 * loadScripViewData and postFieldLists. Loads and saves run in viewModelScope with a loading flag
 * set around the repository call.
 */
package com.et.reader.scrip_view_component.create

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.combineWith
import com.et.reader.models.GADimensions
import com.et.reader.screener.data.response.FiledNames
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.repository.ScripViewRepo
import com.et.reader.screener.repository.ScripViewRepoImpl
import com.et.reader.scrip_view_component.data.ScripViewFieldsRepo
import com.et.reader.scrip_view_component.data.ScripViewFieldsRepoImpl
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.util.SingleLiveEvent

class CreateScripViewViewModel : ViewModel() {

    private val mScripViewFieldsRepo: ScripViewFieldsRepo = ScripViewFieldsRepoImpl()

    private val mScripViewRepo: ScripViewRepo = ScripViewRepoImpl()

    private val _showError = MutableLiveData<Exception>()

    val showError: LiveData<Exception> get() = _showError

    private val _isLoading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean> = _isLoading

    private val _isFullScreenLoading = MutableLiveData<Boolean>()

    val isFullScreenLoading: LiveData<Boolean> = _isFullScreenLoading

    /**
     * True only when the full-screen flag is false and no exception is held in _showError; a null
     * loading value also gives false, because null == false is false.
     */
    val isDataVisible = isFullScreenLoading.combineWith(
        _showError
    ) { isLoading: Boolean?, showError: Exception? ->
        isLoading == false && showError == null
    }

    /**
     * Tab title to that tab's fields, in the config's order; the "All" entry is read as the full
     * field list by the search dialog and by postFieldLists.
     */
    private var mScripViewFieldMap = linkedMapOf<String, List<ScreenerCategoryField>>()

    /**
     * Insertion order is selection order, and getSelectedFields sends that order to the
     * repository; putting an existing key again replaces the value but keeps its place.
     */
    private var mSelectedFieldsMap = linkedMapOf<String, ScreenerCategoryField>()

    private val _setupFieldTabs = SingleLiveEvent<List<String>>()

    val setupFieldTabs: LiveData<List<String>> = _setupFieldTabs

    private val _setupFieldsList =
        SingleLiveEvent<Pair<List<ScreenerCategoryField>, LinkedHashMap<String, ScreenerCategoryField>>>()

    val setupFieldsList: LiveData<Pair<List<ScreenerCategoryField>, LinkedHashMap<String, ScreenerCategoryField>>> =
        _setupFieldsList

    private val _updateSelectedFieldsList = SingleLiveEvent<List<ScreenerCategoryField>>()

    val updateSelectedFieldsList: LiveData<List<ScreenerCategoryField>> =
        _updateSelectedFieldsList

    private val _updateAddedFieldsList = SingleLiveEvent<Boolean>()

    val updateAddedFieldsList: LiveData<Boolean> = _updateAddedFieldsList

    private val _selectedFieldsChanged = MutableLiveData<Int>()

    val selectedFieldsChanged: LiveData<Int> = _selectedFieldsChanged

    private val _updateSuccessEvent = MutableLiveData<Boolean>()

    val updateSuccessEvent: LiveData<Boolean> = _updateSuccessEvent

    private val _showSnackBarError = SingleLiveEvent<Exception>()

    val showSnackBarError: LiveData<Exception> get() = _showSnackBarError

    private val _showSearchDialog =
        SingleLiveEvent<Pair<List<ScreenerCategoryField>, LinkedHashMap<String, ScreenerCategoryField>>>()

    val showSearchDialog: LiveData<Pair<List<ScreenerCategoryField>, LinkedHashMap<String, ScreenerCategoryField>>> get() = _showSearchDialog

    /**
     * The view being edited; when non-null, saveScripView edits it instead of creating a new view.
     */
    private var mSaveScripViewUiModel: ScripViewUiModel? = null

    private fun checkSelectedFieldsEmpty() {
        // Posts the current count; postValue can be called from any thread, and several posts
        // before the main thread runs deliver only the last.
        _selectedFieldsChanged.postValue(mSelectedFieldsMap.size)
    }

    private fun getSelectedFields(): List<String> {
        // Every insert into the map skips a null key, so each stored field yields one name here.
        return mSelectedFieldsMap.values.mapNotNull { it.sourceFieldName }
    }

    private fun handleScripFieldChecked(model: ScreenerCategoryField) {
        // At most six fields can be selected
        if (mSelectedFieldsMap.size >= 6) {
            // When the limit is hit the model is not added and the map stays unchanged; the add
            // list is told to redraw from it.
            _updateAddedFieldsList.postValue(true)
        } else {
            val fieldKey = model.sourceFieldName
            fieldKey?.let {
                // A field with no sourceFieldName is skipped, since it has no key to be stored
                // under.
                mSelectedFieldsMap.put(fieldKey, model)
            }
        }
    }

    private fun mapFieldNameToScreenerCategoryField(field: FiledNames): ScreenerCategoryField {
        // Only id and name are carried over; a fieldId that is not an integer becomes null, so
        // "12" gives 12 and "12a" gives null.
        return ScreenerCategoryField(
            fieldId = field.fieldId?.toIntOrNull(), fieldName = field.name
        )
    }

    private fun setSelectedFields(fields: List<ScreenerCategoryField>) {
        // Replaces the whole selection, so calling this twice leaves only the second list.
        mSelectedFieldsMap.clear()
        fields.forEach { field ->
            val fieldKey = field.sourceFieldName
            fieldKey?.let {
                mSelectedFieldsMap.put(fieldKey, field)
            }
        }
    }

    fun handleScripFieldCheckedChanged(
        model: ScreenerCategoryField,
        checked: Boolean,
        isSelectedListChanged: Boolean = false
    ) {
        if (checked) {
            handleScripFieldChecked(model)
        } else {
            // Removal goes by key, so any object with the same sourceFieldName clears the entry; a
            // null key removes nothing.
            mSelectedFieldsMap.remove(model.sourceFieldName)
        }
        if (isSelectedListChanged) {
            _updateAddedFieldsList.postValue(true)
        }
        // A copied list is posted, so later changes to the map do not alter it, unlike the events
        // that pass the map itself.
        _updateSelectedFieldsList.postValue(mSelectedFieldsMap.values.toList())
        checkSelectedFieldsEmpty()
    }

    fun handleSearchFieldClicked() {
        // The live selection map is passed, not a copy, so later changes show through it; with no
        // "All" tab the list is empty.
        _showSearchDialog.postValue(
            (mScripViewFieldMap["All"] ?: emptyList()) to mSelectedFieldsMap
        )
    }

    fun handleSearchDialogDismissed() {
        // Refreshes both lists and the count from the map as it stands once the dialog closes.
        _updateAddedFieldsList.postValue(true)
        _updateSelectedFieldsList.postValue(mSelectedFieldsMap.values.toList())
        checkSelectedFieldsEmpty()
    }

    fun createScripView(scripName: String, url: String) {
        AnalyticsTracker.getInstance().trackEvent(
            "AOS Screener Clicks", "Screener-View Settings-Save This View", scripName,
            GADimensions.getScreenerGaDimension("screener-create-view", ""), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        viewModelScope.launch {
            // Set before the call and cleared after either outcome.
            _isLoading.postValue(true)
            val createResult =
                mScripViewRepo.createScripView(url, getSelectedFields(), scripName)
            val exception = createResult.exceptionOrNull()
            if (exception != null) {
                _showSnackBarError.postValue(exception)
            } else {
                // A response with isSuccessResponse false is reported as a bare
                // IllegalArgumentException.
                if ((createResult.getOrNull()!!).isSuccessResponse) {
                    _updateSuccessEvent.postValue(true)
                } else {
                    _showSnackBarError.postValue(IllegalArgumentException())
                }
            }
            _isLoading.postValue(false)
        }
    }

    fun editScripView(url: String) {
        // The event label is the saved view's name, which is null when neither setSaveViewData nor
        // scripViewUiModel has set a view.
        AnalyticsTracker.getInstance().trackEvent(
            "AOS Screener Clicks", "Screener-View Settings-Save This View", mSaveScripViewUiModel?.name,
            GADimensions.getScreenerGaDimension("screener-create-view", ""), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        viewModelScope.launch {
            _isLoading.postValue(true)
            val createResult =
                mScripViewRepo.editScripView(url, getSelectedFields(), mSaveScripViewUiModel)
            val exception = createResult.exceptionOrNull()
            if (exception != null) {
                _showSnackBarError.postValue(exception)
            } else {
                if ((createResult.getOrNull()!!).isSuccessResponse) {
                    _updateSuccessEvent.postValue(true)
                } else {
                    _showSnackBarError.postValue(IllegalArgumentException())
                }
            }
            _isLoading.postValue(false)
        }
    }

    fun getScripViewFields(fieldURL: String) {
        viewModelScope.launch {
            // This flag, not _isLoading, drives isDataVisible.
            _isFullScreenLoading.postValue(true)
            val fieldsResult =
                mScripViewFieldsRepo.getScipViewFieldConfig(fieldURL)
            val exception = fieldsResult.exceptionOrNull()
            if (exception != null) {
                _showError.postValue(exception)
            } else {
                // Replaces the whole config; the tab titles are posted in its key order.
                mScripViewFieldMap = fieldsResult.getOrNull() as LinkedHashMap<String, List<ScreenerCategoryField>>
                _setupFieldTabs.postValue(mScripViewFieldMap.keys.toList())
            }
            _isFullScreenLoading.postValue(false)
        }
    }

    fun handleTabSelected(selectedTabText: String?) {
        // An unknown or null tab gives an empty list; the count is posted again so the new tab
        // shows the current selection size.
        _setupFieldsList.postValue((mScripViewFieldMap[selectedTabText] ?: emptyList()) to mSelectedFieldsMap)
        checkSelectedFieldsEmpty()
    }

    fun setSaveViewData(saveScripViewUiModel: ScripViewUiModel?) {
        mSaveScripViewUiModel = saveScripViewUiModel
        // The view's fields become the selection; a null model or a null field list clears it.
        setSelectedFields(saveScripViewUiModel?.filedNames?.map { field ->
            mapFieldNameToScreenerCategoryField(field)
        } ?: emptyList())
    }

    // The members below are the ones CreateScripViewActivity reads: its two field lists, the save
    // request and the messages it shows.

    var scripViewUiModel: ScripViewUiModel?
        get() = mSaveScripViewUiModel
        set(value) {
            // Setting the model here does not call setSelectedFields, so the selection is not
            // rebuilt from the model's fields.
            mSaveScripViewUiModel = value
        }

    val saveSuccessCallback = SingleLiveEvent<String>()

    val addFieldSearchCallback = MutableLiveData<String>()

    val selectedFieldSearchCallback = MutableLiveData<String>()

    /** Every field of the loaded config, with the selection map that marks the checked ones. */
    val addFieldListCallback =
        MutableLiveData<Pair<List<ScreenerCategoryField>, LinkedHashMap<String, ScreenerCategoryField>>>()

    /** The selected fields in selection order, with the same selection map. */
    val selectedFieldListCallback =
        MutableLiveData<Pair<List<ScreenerCategoryField>, LinkedHashMap<String, ScreenerCategoryField>>>()

    val showConfirmationCallback = SingleLiveEvent<Boolean>()

    val fieldSelectionErrorCallback = SingleLiveEvent<String>()

    val responseErrorCallback = SingleLiveEvent<String>()

    val loadingCallback: LiveData<Boolean> get() = _isLoading

    val emptyCallback = MutableLiveData<Boolean>()

    val emptyMessageCallback = MutableLiveData<String>()

    val saveErrorCallback = SingleLiveEvent<String>()

    private fun postFieldLists() {
        // Uses the "All" tab when present, or else merges every tab and keeps the first field for
        // each sourceFieldName, so tabs A=[pe, roe] and B=[roe, eps] give [pe, roe, eps].
        val allFields = mScripViewFieldMap["All"]
            ?: mScripViewFieldMap.values.flatten().distinctBy { it.sourceFieldName }
        addFieldListCallback.postValue(allFields to mSelectedFieldsMap)
        // Both lists are posted with the same live map, so observers can tell which entries are
        // checked.
        selectedFieldListCallback.postValue(mSelectedFieldsMap.values.toList() to mSelectedFieldsMap)
    }

    fun initializeWithDataForEdit(fields: List<ScreenerCategoryField>) {
        setSelectedFields(fields)
        postFieldLists()
    }

    fun addField(model: ScreenerCategoryField) {
        if (mSelectedFieldsMap.size >= 6) {
            // The message is posted but the add still runs; handleScripFieldChecked then refuses
            // it, so with six selected a seventh leaves the map unchanged.
            fieldSelectionErrorCallback.postValue("You can select up to 6 fields")
        }
        handleScripFieldCheckedChanged(model, true)
        postFieldLists()
    }

    fun removeField(model: ScreenerCategoryField) {
        handleScripFieldCheckedChanged(model, false)
        postFieldLists()
    }

    fun loadScripViewData(fieldURL: String) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            val fieldsResult = mScripViewFieldsRepo.getScipViewFieldConfig(fieldURL)
            val exception = fieldsResult.exceptionOrNull()
            if (exception != null) {
                // The exception message, possibly null, goes to both the error and the empty-state
                // outputs, and the empty state is switched on.
                responseErrorCallback.postValue(exception.message)
                emptyMessageCallback.postValue(exception.message)
                emptyCallback.postValue(true)
            } else {
                // A null result becomes an empty map, which posts emptyCallback true and empty
                // field lists.
                mScripViewFieldMap = fieldsResult.getOrNull() ?: linkedMapOf()
                emptyCallback.postValue(mScripViewFieldMap.isEmpty())
                postFieldLists()
            }
            _isLoading.postValue(false)
        }
    }

    /** Edits the passed view when there is one, else creates a view named after its fields. */
    fun saveScripView(url: String) {
        // Checked before launching, so an empty selection sets no loading flag and makes no
        // repository call.
        if (mSelectedFieldsMap.isEmpty()) {
            fieldSelectionErrorCallback.postValue("Please select at least one field")
            return
        }
        viewModelScope.launch {
            _isLoading.postValue(true)
            val saveResult = if (mSaveScripViewUiModel != null) {
                mScripViewRepo.editScripView(url, getSelectedFields(), mSaveScripViewUiModel)
            } else {
                // The default name is the display names in selection order, such as "P/E, ROE";
                // fields without a display name are left out.
                mScripViewRepo.createScripView(url, getSelectedFields(),
                    mSelectedFieldsMap.values.mapNotNull { it.displayName }.joinToString(", "))
            }
            val exception = saveResult.exceptionOrNull()
            val response = saveResult.getOrNull()
            if (exception != null) {
                saveErrorCallback.postValue(exception.message)
            } else if (response?.isSuccessResponse == true) {
                // On success the response text is passed on to the screen.
                saveSuccessCallback.postValue(response.response)
            } else {
                // The error text is the response's own text, or null when there is no response.
                saveErrorCallback.postValue(response?.response)
            }
            _isLoading.postValue(false)
        }
    }

}
