/*
 * Holds one labelled value in a scrip row, with optional sort, trend and slider data and a
 * required color resource for the value.
 */
package com.et.reader.scrip_view_component.uimodel

import androidx.annotation.ColorRes

data class ScripFieldUiModel (
    val keyId: String? = null,
    val keyText: String? = null,
    val valueText: String? = null,
    val allowSort: Int? = null,
    val trend: String? = null,
    val sliderValue:String? = null,
    @ColorRes val valueColorCtx: Int
){
    companion object{
        val TREND_UP = "up"
        val TREND_DOWN = "down"
        val TREND_NEUTRAL = "neutral"
    }
}
