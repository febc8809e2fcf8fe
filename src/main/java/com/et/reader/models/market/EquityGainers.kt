/*
 * Groups NSE entries into two nullable lists mapped from the JSON keys bse and nse; toString
 * prints both lists.
 */
package com.et.reader.models.market

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class EquityGainers : BusinessObject() {

    @SerializedName("bse")
    var bse: ArrayList<NSE>? = null

    @SerializedName("nse")
    var nse: ArrayList<NSE>? = null

    override fun toString(): String {
        return "EquityGainers(nse=$nse, bse=$bse)"
    }
}
