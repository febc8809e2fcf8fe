/*
 * Wraps the corporate action entries read from the corporateActionData key, with an empty list by
 * default.
 */
package com.et.reader.watchlist.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class WatchlistCorpActionsModel(@SerializedName("corporateActionData") var corporateActionData: ArrayList<CorporateActionData> = arrayListOf()) :
    Serializable
