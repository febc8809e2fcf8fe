/*
 * Two suspend steps load screener data into a ScreenerViewModel's LiveData fields. Each posts true
 * to draftLiveData before the request and false after it. On success, a step clears the error,
 * posts the request model again if it is a ScreenerRequestUiModel, posts the UI model and runs
 * checkBookmarkAndSave. On failure, the error is posted together with ctx::loadData or
 * ctx::refreshData.
 */
package unnamed

import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel

// Loads the screener details; on failure publishes the error together with a retry action.
internal suspend fun loadDetailsStep(ctx: ScreenerViewModel) {
    val errorLiveData = ctx.errorLiveData
    val draftLiveData = ctx.draftLiveData
    draftLiveData.postValue(true)
    val res = ctx.screenerDataSource.loadScrips(com.et.reader.util.Utils.ScripHolderType.Screener, "", null, null, ctx.buildRequest())
    val errorOrNull = res.exceptionOrNull()
    if (errorOrNull == null) {
        // A successful result must hold a ScripViewDetailUiModel, or this cast throws.
        val uiModel = res.getOrNull() as ScripViewDetailUiModel
        errorLiveData.postValue(null)
        val requestObj = uiModel.requestObj
        if (requestObj is ScreenerRequestUiModel) {
            ctx.screenerRequest.postValue(requestObj)
        }
        ctx.filterLiveData.postValue(uiModel)
        // Only the details step posts true to resultLiveData.
        ctx.resultLiveData.postValue(true)
        ScreenerViewModel.checkBookmarkAndSave(ctx)
    } else {
        errorLiveData.postValue(Pair(errorOrNull, ctx::loadData))
    }
    draftLiveData.postValue(false)
}

// Loads the screener particulars; on failure publishes the error together with a retry action.
internal suspend fun loadParticularsStep(ctx: ScreenerViewModel) {
    val errorLiveData = ctx.errorLiveData
    val draftLiveData = ctx.draftLiveData
    draftLiveData.postValue(true)
    val res = ctx.screenerCache.loadScreenerParticulars(com.et.reader.util.Utils.ScripHolderType.Screener, ctx.buildRequest())
    val errorOrNull = res.exceptionOrNull()
    if (errorOrNull == null) {
        // The first element must be present, but the second may be null and is posted as it is to
        // saveLiveData.
        val pair = res.getOrNull() as Pair<ScripViewDetailUiModel, ScripViewDetailUiModel?>
        errorLiveData.postValue(null)
        val requestObj = pair.first.requestObj
        if (requestObj is ScreenerRequestUiModel) {
            ctx.screenerRequest.postValue(requestObj)
        }
        ctx.filterLiveData.postValue(pair.first)
        ctx.saveLiveData.postValue(pair.second)
        ScreenerViewModel.checkBookmarkAndSave(ctx)
    } else {
        errorLiveData.postValue(Pair(errorOrNull, ctx::refreshData))
    }
    draftLiveData.postValue(false)
}
