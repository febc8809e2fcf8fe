package com.et.reader.models.market

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName as AlternateName
import java.util.ArrayList

/**
 * Gainer lists per exchange. Both use NSE as the element type, and either may be null.
 */
class EquityGainers : BusinessObject() {

    @AlternateName("bse")
    var bse: ArrayList<NSE>? = null

    @AlternateName("nse")
    var nse: ArrayList<NSE>? = null

    override fun toString(): String {
        return "EquityGainers(nse=$nse, bse=$bse)"
    }
}
