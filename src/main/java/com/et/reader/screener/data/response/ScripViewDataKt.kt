/*
 * Converts ScripViewData into ScripViewUiModel, one item or a whole list; JvmName fixes the class
 * name Java callers see.
 */
@file:JvmName("ScripViewDataKt")

package com.et.reader.screener.data.response

import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel

fun ScripViewData.mapToUiModel() = ScripViewUiModel(
    name = name,
    viewId = viewId,
    isUserViewType = "USER".equals(viewType, ignoreCase = true),
    selectedFlag = selectedFlag == 1,
    filedNames = filedNames
)

fun List<ScripViewData>.mapToUiModel() = map { it.mapToUiModel() }
