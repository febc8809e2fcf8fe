/*
 * Holds eight optional blocker configurations that Gson reads from snake_case JSON keys. There is
 * an embedded variant and a bottom variant for each of four user states: new, upgrade, expired and
 * trial. Parcelize generates the Parcelable code so the section can be passed in a Bundle.
 */
package com.et.reader.sharkPortfolio

import android.os.Parcelable

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves that blocker null.
 */
@Parcelize
data class SharkBlockerSection(
    @SerializedName("new_user_blocker")
    val newUserBlocker: UserEmbedBlocker?,
    @SerializedName("upgrade_blocker")
    val upgradeBlocker: UserEmbedBlocker?,
    @SerializedName("expired_user_blocker")
    val expiredUserBlocker: UserEmbedBlocker?,
    @SerializedName("trial_user_blocker")
    val trialUserBlocker: UserEmbedBlocker?,
    @SerializedName("new_user_btm_blocker")
    val newUserBtmBlocker: UserBottomBlocker?,
    @SerializedName("upgrade_btm_blocker")
    val upgradeBtmBlocker: UserBottomBlocker?,
    @SerializedName("expired_user_btm_blocker")
    val expiredUserBtmBlocker: UserBottomBlocker?,
    @SerializedName("trial_user_btm_blocker")
    val trialUserBtmBlocker: UserBottomBlocker?,
) : BusinessObject(), Parcelable
