/*
 * Parcelable model parsed by Gson, holding optional blocker settings for three market-mood
 * sections; a JSON key that is absent leaves its field null, and "peroidic" must match the JSON
 * key as spelled.
 */
package com.et.reader.marketMood

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.models.BusinessObject
import com.et.reader.sharkPortfolio.UserEmbedBlocker
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class MarketMoodBlocker (
        @SerializedName("overview")
        var overview: UserEmbedBlocker?,
        @SerializedName("advance_decline")
        var advanceDecline: UserEmbedBlocker?,
        @SerializedName("peroidic")
        var peroidic: UserEmbedBlocker?
) : BusinessObject(), Parcelable
