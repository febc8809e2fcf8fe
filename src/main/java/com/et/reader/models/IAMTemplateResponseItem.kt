/*
 * Holds one campaign entry decoded by Gson from template JSON, and is Parcelable so it can be
 * passed between Android components.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class IAMTemplateResponseItem(
    @SerializedName("campaignId") var campaignId: String,
    @SerializedName("campaignTemplateId") var campaignTemplateId: String?,
    @SerializedName("dealCode") var dealCode: String?,
    @SerializedName("deeplink") var deeplink: String?,
    @SerializedName("offerType") var offerType: String?,
    @SerializedName("screenType") var screenType: List<String>?,
    @SerializedName("sections") var sections: List<Section>?,
    @SerializedName("showStatus") var showStatus: Boolean,
    var details: CampaignDetail,
    var pos: Int
) : Parcelable
