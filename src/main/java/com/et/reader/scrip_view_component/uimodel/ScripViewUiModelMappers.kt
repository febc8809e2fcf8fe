package com.et.reader.scrip_view_component.uimodel

import com.et.reader.screener.data.request.ScripViewRequestData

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
