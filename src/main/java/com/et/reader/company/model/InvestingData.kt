package com.et.reader.company.model

import com.et.reader.models.BusinessObject
import unnamed.AlternateName

/**
 * The flags are strings, not booleans, and default to empty, so compare their text values.
 */
data class InvestingData(
    @AlternateName("showButton") val showButton:String? = "",
    @AlternateName("showAdView") val showAdView:String? = "",
    @AlternateName("chromeTab") val chromeTab:String? = "",
    @AlternateName("startInvestUrl") val startInvestUrl:String? = "",
    @AlternateName("startInvestCta") val startInvestCta:String? = ""
) : BusinessObject()
