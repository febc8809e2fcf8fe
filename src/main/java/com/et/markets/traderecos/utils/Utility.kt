package com.et.markets.traderecos.utils

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.et.markets.traderecos.TradeRecoSdk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers of the trade recos screens: dp conversion, the session headers of the trade recos
 * api, the connectivity check and the parsing of the feed's dates and prices.
 */
object Utility {

    @JvmStatic
    fun convertDpToPixel(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /** The ssoid and ticketId headers of the signed-in user; missing values are sent empty. */
    @JvmStatic
    fun getCommonHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["ssoid"] = TradeRecoSdk.getUserSsoId() ?: ""
        headers["ticketId"] = TradeRecoSdk.getTicketId() ?: ""
        return headers
    }

    @JvmStatic
    fun isInternetAvailable(): Boolean {
        val manager = TradeRecoSdk.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Formats an epoch-millisecond string with [format]. "0" gives "-"; a value that is not a
     * number is returned as it is, and null or empty gives "".
     */
    @JvmStatic
    fun parseDateInFormat(value: String?, format: String): String {
        if (value.isNullOrEmpty()) {
            return ""
        }
        if (value == "0") {
            return "-"
        }
        return try {
            SimpleDateFormat(format, Locale.ENGLISH).format(Date(value.toLong()))
        } catch (e: Exception) {
            value
        }
    }

    /** The number in a price text such as "1,234.50" or "₹ 98"; 0.0 when there is none. */
    @JvmStatic
    fun parseNumericValue(value: String?): Double {
        if (value.isNullOrEmpty()) {
            return 0.0
        }
        val digits = value.filter { it.isDigit() || it == '.' || it == '-' }
        return digits.toDoubleOrNull() ?: 0.0
    }
}
