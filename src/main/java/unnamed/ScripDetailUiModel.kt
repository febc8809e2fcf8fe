/*
 * Holds one scrip's display fields and turns its raw volume and type code into UI text, matching
 * type codes without regard to case.
 */
package unnamed

import android.text.TextUtils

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
    val scripFields: List<*>? = null,
    val isDisclaimerView: Boolean? = true,
) {
    /**
     * Declared outside the constructor, so the data class's equals, hashCode, copy and toString
     * ignore it.
     */
    var isSelected: Boolean = false

    fun getVolumeDisplay(): String {
        // A null volume returns an empty string before the emptiness check runs.
        val vol = volume ?: return ""
        // An empty volume, or exactly "0.0", shows nothing; "10.05" still shows.
        if (TextUtils.isEmpty(vol) || vol == "0.0") {
            return ""
        }
        // For example, scripType "mf" with volume "12.5" gives "Size: 12.5 Cr", and a null
        // scripType falls to "Vol: 12.5".
        return if ("MF".equals(scripType, ignoreCase = true)) {
            "Size: $vol Cr"
        } else {
            "Vol: $vol"
        }
    }

    fun getScripTypeLabel(): String {
        // A null or unmatched scripType gives an empty label.
        return when {
            "MF".equals(scripType, ignoreCase = true) -> "Mutual Fund"
            "mcx".equals(scripType, ignoreCase = true) -> "Commodity"
            "forex".equals(scripType, ignoreCase = true) -> "Forex"
            "index".equals(scripType, ignoreCase = true) -> "Indices"
            "etf".equals(scripType, ignoreCase = true) -> "ETF"
            "bonds".equals(scripType, ignoreCase = true) -> "Bonds"
            else -> ""
        }
    }
}
