/*
 * Holds one key/value field of a scrip as parsed by Gson and maps it to its UI model, deriving a
 * colour resource from the trend text rather than copying one.
 */
package com.et.reader.scrip_view_component.data.response

import androidx.annotation.ColorRes
import com.et.reader.activities.R
import com.et.reader.scrip_view_component.uimodel.ScripFieldUiModel
import com.google.gson.annotations.SerializedName

data class ScripFieldData(
    @SerializedName("keyId") val keyId: String? = null,
    @SerializedName("keyText") val keyText: String? = null,
    val keyColorCtx: String? = null,
    @SerializedName("value") val valueText: String? = null,
    @SerializedName("allowSort") val allowSort: Int? = null,
    @SerializedName("trend") val trend: String? = null,
    @SerializedName("sliderVlaue") val sliderValue: String? = null,
) {
    fun mapToUiModel() = ScripFieldUiModel(
        keyId = keyId,
        keyText = keyText,
        valueText = valueText,
        allowSort = allowSort,
        trend = trend,
        sliderValue = sliderValue,
        valueColorCtx = mapTrendToColor()
    )

    /**
     * Trend is compared case-insensitively with the UI model's constants, so a null or unmatched
     * trend falls through to the neutral colour.
     */
    @ColorRes
    fun mapTrendToColor() = when {
        ScripFieldUiModel.TREND_UP.equals(trend, ignoreCase = true) -> {
            R.color.green_up_down_color
        }
        ScripFieldUiModel.TREND_DOWN.equals(trend, ignoreCase = true) -> {
            R.color.red_up_down_color
        }
        else -> {
            R.color.color_4a4a4a_d6d6d6
        }
    }
}
