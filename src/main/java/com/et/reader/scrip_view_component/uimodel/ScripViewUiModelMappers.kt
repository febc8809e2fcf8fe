package com.et.reader.scrip_view_component.uimodel

import com.et.reader.screener.data.request.ScripViewRequestData
import com.et.reader.watchlist.models.WatchlistHomeRequestModel

/**
 * Request-side mapping of ScripViewUiModel, the reverse of ScripViewData.mapToUiModel: a selected
 * view is sent as flag 1 and any other as 0.
 */
fun ScripViewUiModel.mapSelectedFlagToData(): Int = if (selectedFlag) 1 else 0

/**
 * A user-made view is sent as "USER". Other views carry no type, so the server keeps their own.
 */
fun ScripViewUiModel.mapViewTypeToData(): String? = if (isUserViewType) "USER" else null

fun ScripViewUiModel.mapToData(): ScripViewRequestData = ScripViewRequestData(viewId, mapSelectedFlagToData())

/**
 * One entry per view, in list order, for the bulk update request.
 */
fun List<ScripViewUiModel>.mapToData(): List<ScripViewRequestData> = map { it.mapToData() }

/**
 * The watchlist home request for a scrip view: the view's id with the request defaults (STOCK
 * type, page 0, 10 per page, no duration or sort); the caller fills duration and sort.
 */
fun mapToWatchlistData(scripView: ScripViewUiModel): WatchlistHomeRequestModel =
    WatchlistHomeRequestModel(viewId = scripView.viewId)
