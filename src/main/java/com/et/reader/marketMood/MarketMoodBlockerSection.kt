/*
 * Parcelable model parsed by Gson that picks a MarketMoodBlocker set by user kind: new, upgrade or
 * trial; each is null when its JSON key is absent.
 */
package com.et.reader.marketMood

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class MarketMoodBlockerSection (
        @SerializedName("new_user_blocker")
        var newUserBlocker: MarketMoodBlocker?,
        @SerializedName("upgrade_blocker")
        var upgradeBlocker: MarketMoodBlocker?,
        @SerializedName("trial_user_blocker")
        var trialBlocker: MarketMoodBlocker?
):BusinessObject(), Parcelable
