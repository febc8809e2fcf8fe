@file:JvmName("ScripViewDataKt")

package com.et.reader.screener.data.response

import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel

/**
 * Custom means viewType is "USER" in any case, and null gives false. Default needs selectedFlag
 * exactly 1.
 */
fun ScripViewData.mapToUiModel() = ScripViewUiModel(
    viewName = name,
    viewId = viewId,
    isCustomeView = "USER".equals(viewType, ignoreCase = true),
    isDefault = selectedFlag == 1,
    fieldNames = filedNames
)

fun List<ScripViewData>.mapToUiModel() = map { it.mapToUiModel() }
