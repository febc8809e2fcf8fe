/*
 * Declares screener operations: loading a scrip detail together with its list of scrip views for a
 * request, saving a user screener, and deleting one by id. Results use the app's own Result type,
 * not Kotlin's.
 */
package com.et.reader.screener.repository

import com.et.reader.base.Result
import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.screener.data.response.SaveScreenerResponseData
import com.et.reader.screener.save.SaveScreenerUiModel
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.util.Utils

interface ScreenerRepo {
    suspend fun loadScreenerParticulars(
        scripType: Utils.ScripHolderType,
        screenerRequestUiModel: ScreenerRequestUiModel?
    ): Result<Pair<ScripViewDetailUiModel, List<ScripViewUiModel>>>


    suspend fun saveUserScreener(
        screenerName: String?,
        screenerDesc: String?,
        saveScreenerUiModel: SaveScreenerUiModel?
    ): Result<SaveScreenerResponseData>

    /**
     * This overload takes only the model, without the separate name and description arguments of
     * the one above.
     */
    suspend fun saveUserScreener(
        saveScreenerUiModel: SaveScreenerUiModel?
    ): Result<SaveScreenerResponseData>

    suspend fun deleteScreener(screenerId: Int): Result<Any>
}
