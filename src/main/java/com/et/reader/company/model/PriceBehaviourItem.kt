/*
 * Models a price behaviour JSON object for Gson as one data class in which every field may be
 * null.
 */
package com.et.reader.company.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * The movement totals, gainLossYears and period are typed as strings, so callers must parse them
 * before any arithmetic. Each list may be null, not just empty.
 */
data class PriceBehaviourItem(
        @SerializedName("positiveMovementTotal")
    val positiveMovementTotal : String?,
        @SerializedName("negativeMovementTotal")
    val negativeMovementTotal : String?,
        @SerializedName("neutralMovementTotal")
    val neutralMovementTotal : String?,
        @SerializedName("gainLossYears")
    val gainLossYears : String?,
        @SerializedName("period")
    val period : String?,
        @SerializedName("positiveMovementList")
    val positiveMovementList : ArrayList<PAMovement>?,
        @SerializedName("negativeMovementList")
    val negativeMovementList : ArrayList<PAMovement>?,
        @SerializedName("excludeList")
    val excludeList : ArrayList<ExcludeItem>?
)
