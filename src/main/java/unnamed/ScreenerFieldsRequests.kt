package unnamed

import android.app.Activity
import android.content.Context
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.repository.ScreenerFilterRepoImpl
import com.et.reader.screener.repository.ScreenerRepoImpl
import com.et.reader.screener.save.SaveScreenerBottomSheet
import com.et.reader.screener.save.SaveScreenerUiModel
import com.et.reader.screener.viewmodel.NetworkResponse

/**
 * Loads the screener field catalogue (the category field mapping, as
 * ManageFilterViewModel.getScreenerFilters) and fills the field list when it is still empty:
 * with the filters of the screener handed to the screen (edit), else with the catalogue's
 * default fields (create). A failed or offline load posts to errorLive.
 */
suspend fun ScreenerFieldsViewModel.getScreenerFieldList(context: Context) {
    loadingState.postValue(true)
    val response = ScreenerFilterRepoImpl().getScreenerCategoryFilter(context)
    val catalogue = response.data
    if (response is NetworkResponse.Success && catalogue != null) {
        if (fields.isEmpty()) {
            val screenerFilters = (context as? Activity)?.intent?.extras
                ?.getParcelable<SaveScreenerUiModel>(SaveScreenerBottomSheet.BUNDLE_KEY_SCREENER_REQUEST_DATA)
                ?.filterList
            if (!screenerFilters.isNullOrEmpty()) {
                fields.addAll(screenerFilters)
            } else {
                // "All" holds every category's fields; a field listed in several categories is
                // taken once.
                val allFields: List<ScreenerCategoryField> = catalogue.getMappedSubCategoryList()["All"].orEmpty()
                allFields.filter { it.isDefault }
                    .distinctBy { it.sourceFieldName }
                    .forEach { fields.add(it) }
            }
        }
        fieldsLive.postValue(fields)
    } else {
        errorLive.postValue(response)
    }
    loadingState.postValue(false)
}

/**
 * Saves the user screener with the current fields; the repository's Result goes to liveResult.
 */
suspend fun ScreenerFieldsViewModel.saveScreener(saveScreenerUiModel: SaveScreenerUiModel?) {
    loadingState.postValue(true)
    val result = ScreenerRepoImpl().saveUserScreener(saveScreenerUiModel)
    if (result.isSuccess) {
        hasChanges = false
    }
    liveResult.postValue(result)
    loadingState.postValue(false)
}
