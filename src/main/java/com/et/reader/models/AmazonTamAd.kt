/*
 * Groups an enable value with home page and ros ad placements.
 */
package com.et.reader.models

import com.google.gson.annotations.SerializedName

data class AmazonTamAd(val enable: String?, @SerializedName("home") val homePageAds: AdPage?, @SerializedName("ros") val rosAds: AdPage?)  : BusinessObject()
