/*
 * Wraps a campaign response: Gson reads the array under the key Item into list, and updl as a
 * string. Both are nullable, so either may be absent.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class IAMCampaignDetailsResponse(
    @SerializedName("Item")
    var list: List<CampaignDetail>?,
    @SerializedName("updl")
    var updl: String?
) : Parcelable
