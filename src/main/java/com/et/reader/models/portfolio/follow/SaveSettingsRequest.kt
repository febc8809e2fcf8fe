package com.et.reader.models.portfolio.follow

import com.google.gson.annotations.SerializedName as AlternateName

data class SaveSettingsRequest(
    @AlternateName("applicationname")
    val applicationName: Int?,
    @AlternateName("stype")
    val sType: Int?,
    @AlternateName("source")
    val source: Int?,
    @AlternateName("action")
    val action: Int?,
    @AlternateName("companytype")
    val companytype: String?,
    @AlternateName("msid")
    val msid: String?,
    @AlternateName("articletype")
    val articleType: String?

) {

    /**
     * Body properties sit outside the data-class constructor, so equals, hashCode, toString and
     * copy ignore itemName and position.
     */
    var itemName: String? = null

    var position: Int = 0

}
