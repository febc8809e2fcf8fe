/*
 * Holds one scrip's values for display and derives the strings the view shows from them: a volume
 * or size label, a readable asset category and a rounded price.
 */
package com.et.reader.scrip_view_component.uimodel

import android.text.TextUtils
import com.et.reader.util.Utils

data class ScripDetailUiModel(
    val scripId: Int? = null,
    val scripName: String? = null,
    val scripType: String? = null,
    val lastTradedPrice: String? = null,
    val netChange: String? = null,
    val percentChange: String? = null,
    val userSettingSubType: Int? = 0,
    val volume: String? = null,
    val assetId: String? = null,
    val scripFields: List<ScripFieldUiModel>? = null,
    var isDisclaimerView: Boolean? = null) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var isActionProgress: Boolean = false

    val quantity: String
        get() {
            // Null, empty or exactly "0.0" gives ""; otherwise a volume of "12.5" reads "Size:
            // 12.5 Cr" for MF and "Vol: 12.5" for any other type.
            return if (TextUtils.isEmpty(volume) || volume.equals("0.0")) ""
            else {
                if ("MF".equals(scripType, true)) {
                    "Size: $volume Cr"
                } else "Vol: $volume"
            }

        }

    val type: String
        get() {
            // Matched ignoring case, so "ETF" and "etf" both give "ETF"; a null or unknown type
            // gives "".
            return if ("MF".equals(scripType, true)){
                "Mutual Fund"
            }else if ("mcx".equals(scripType, true)){
                "Commodity"
            }else if ("forex".equals(scripType, true)){
                "Forex"
            }else if("index".equals(scripType, true)){
                "Indices"
            }else if ("etf".equals(scripType, true)){
                "ETF"
            }else if ("bonds".equals(scripType, true)){
                "Bonds"
            } else ""
        }

    fun tradePrice(): String {
        // A null price counts as 0.0, and non-numeric text is returned as it is.
        val price = if (lastTradedPrice == null) 0.0 else lastTradedPrice.toDoubleOrNull() ?: return lastTradedPrice
        // Numeric text such as "12.3456" goes to Utils.round with 2 decimal places, and the result
        // is turned into a string.
        return Utils.round(price, 2).toString()
    }

}
