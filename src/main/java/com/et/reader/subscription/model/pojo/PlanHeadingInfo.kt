/*
 * Holds the heading text, logos with their call-to-action values, student and women offer content
 * and background image URLs for a subscription plan screen. Gson fills it from JSON, and it can be
 * written to a Parcel.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanHeadingInfo(
	@SerializedName("headerDesc") val headerDesc: String?,
	@SerializedName("saleHeaderDescHtml") val saleHeaderDesc: String?,
	@SerializedName("headerTitle") val headerTitle: String?,
	@SerializedName("saleHeaderTitleHtml") val saleHeaderTitle: String?,
	@SerializedName("mainLogo") val mainLogo: String?,
	@SerializedName("mainLogoCTA") val mainLogoCTA: String?,
	@SerializedName("subLogo") val subLogo: String?,
	@SerializedName("subLogoCTA") val subLogoCTA: String?,
	@SerializedName("upgradeHeaderTitle") val upgradeHeaderTitle: String?,
	@SerializedName("studentTitle") val studentTitle: String?,
	@SerializedName("studentDesc") val studentDesc: String?,
	@SerializedName("studentImage") val studentImage: String?,
	@SerializedName("womenTitle") val womenTitle: String?,
	@SerializedName("womenDesc") val womenDesc: String?,
	@SerializedName("womenImage") val womenImage: String?,
	@SerializedName("backgroundLeftImageUrl") val backgroundLeftImageUrl: String?,
	@SerializedName("backgroundRightImageUrl") val backgroundRightImageUrl: String?,
	var otherPlanCode: String?,
	var saveNudge: String?
) : Parcelable
