/*
 * Wraps the company score that Gson reads from the "etmarketsresponse" key.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class OverviewScoreModel(

    @SerializedName("etmarketsresponse")
    val etmarketsresponse:OverviewCompanyScore?
)
