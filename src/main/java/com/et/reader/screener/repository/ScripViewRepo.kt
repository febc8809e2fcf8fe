/*
 * Declares load, create, edit, rename, delete and bulk update operations on scrip views. Every
 * call takes its endpoint URL from the caller, and each change returns a StatusResponseUiModel
 * wrapped in the app's Result type.
 */
package com.et.reader.screener.repository

import com.et.reader.base.Result
import com.et.reader.screener.data.response.StatusResponseUiModel
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel

interface ScripViewRepo {
    suspend fun loadScripViews(url: String): Result<List<ScripViewUiModel>>
    suspend fun loadScripSelectedViews(url: String): Result<List<ScripViewUiModel>>
    suspend fun editScripView(
        url: String,
        fields: List<String>?,
        saveScripViewUiModel: ScripViewUiModel?
    ): Result<StatusResponseUiModel>

    suspend fun renameScripView(
        url: String,
        scripName: String,
        saveScripViewUiModel: ScripViewUiModel?
    ): Result<StatusResponseUiModel>

    /**
     * Deletion takes the whole view model rather than an id, unlike ScreenerRepo.deleteScreener.
     */
    suspend fun deleteScripView(
        url: String,
        view: ScripViewUiModel
    ): Result<StatusResponseUiModel>

    suspend fun createScripView(
        url: String,
        fields: List<String>,
        scripName: String
    ): Result<StatusResponseUiModel>

    suspend fun updateScripViews(
        url: String,
        viewList: List<ScripViewUiModel>
    ): Result<StatusResponseUiModel>

}
