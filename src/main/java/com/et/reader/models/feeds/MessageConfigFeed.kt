/*
 * A Gson-mapped message config feed whose epoch time is its upd string.
 */
package com.et.reader.models.feeds

import com.et.reader.models.MessageConfigData
import com.et.reader.models.PrimeBusinessObject
import com.google.gson.annotations.SerializedName

class MessageConfigFeed : PrimeBusinessObject() {
    @SerializedName("upd")
    var upd: String? = null

    var data: MessageConfigData? = null

    /**
     * Throws NullPointerException if upd is null.
     */
    override fun getEpochTime(): String =
        upd!!

}
