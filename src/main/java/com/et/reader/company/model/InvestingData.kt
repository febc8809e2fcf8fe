/*
 * Gson-parsed settings for an investing call-to-action, with every field an empty-string default;
 * extending BusinessObject lets it be passed wherever that type is accepted.
 */
package com.et.reader.company.model

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

data class InvestingData(
    @SerializedName("showButton") val showButton:String? = "",
    @SerializedName("showAdView") val showAdView:String? = "",
    @SerializedName("chromeTab") val chromeTab:String? = "",
    @SerializedName("startInvestUrl") val startInvestUrl:String? = "",
    @SerializedName("startInvestCta") val startInvestCta:String? = ""
) : BusinessObject()
