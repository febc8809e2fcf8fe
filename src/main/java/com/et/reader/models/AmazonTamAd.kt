package com.et.reader.models

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * The home and ros keys fill homePageAds and rosAds; enable stays a String.
 */
data class AmazonTamAd(val enable: String?, @AlternateName("home") val homePageAds: AdPage?, @AlternateName("ros") val rosAds: AdPage?)  : BusinessObject()
