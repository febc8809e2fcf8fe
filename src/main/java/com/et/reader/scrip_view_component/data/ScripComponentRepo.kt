package com.et.reader.scrip_view_component.data

import com.et.reader.base.Result
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.util.Utils

/**
 * Loads the scrip data shown by a scrip view component.
 */
interface ScripComponentRepo {
    /**
     * This suspends, so it must be called from a coroutine. viewId and currentPage may be omitted.
     */
    suspend fun loadScrips(scripType: Utils.ScripHolderType?, scripUrl: String, viewId: Int? = null, currentPage: Int? = null, scripRequestData: Any?): Result<ScripViewDetailUiModel>
}
