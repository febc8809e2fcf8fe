/*
 * Request body for saving one follow setting.
 */
package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName

data class SaveSettingsRequest(
    @SerializedName("applicationname")
    val applicationName: Int?,
    @SerializedName("stype")
    val sType: Int?,
    @SerializedName("source")
    val source: Int?,
    @SerializedName("action")
    val action: Int?,
    @SerializedName("companytype")
    val companytype: String?,
    @SerializedName("msid")
    val msid: String?,
    @SerializedName("articletype")
    val articleType: String?

) {

    /**
     * Declared outside the constructor, itemName and position are left out of equals, hashCode and
     * copy, though Gson still writes them.
     */
    var itemName: String? = null

    var position: Int = 0

}
