/*
 * Holds one alternative subscription plan entry, read by Gson from the JSON keys named in each
 * SerializedName and passed between Android components through the Parcelable code that Parcelize
 * generates.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable String, so a missing key leaves null instead of failing. Light and
 * dark pairs such as image/imageDark and the current and "Old" deal and plan-group codes sit side
 * by side, and nothing here chooses between them.
 */
@Parcelize
data class OtherPlanData(

	@field:SerializedName("backgroundColor")
	val backgroundColor: String?,

	@field:SerializedName("deeplink")
	val deeplink: String?,

	@field:SerializedName("image")
	val image: String?,

	@field:SerializedName("imageDark")
	val imageDark: String?,

	@field:SerializedName("subTitle")
	val subTitle: String?,

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("code")
	val code: String?,

	@field:SerializedName("backgroundColorDark")
	val backgroundColorDark: String?,

	@field:SerializedName("deal")
	val deal: String?,

	@field:SerializedName("dealGplay")
	val dealGplay: String?,

	@field:SerializedName("plangroupCodeEtpay")
	val plangroupCodeEtpay: String?,

	@field:SerializedName("plangroupCodeGplay")
	val plangroupCodeGplay: String?,

	@field:SerializedName("plangroupCodeUcb")
	val plangroupCodeUcb: String?,

	@field:SerializedName("dealOld")
    val dealOld: String?,

	@field:SerializedName("dealGplayOld")
    val dealGplayOld: String?,

	@field:SerializedName("plangroupCodeEtpayOld")
    val plangroupCodeEtpayOld: String?,

	@field:SerializedName("plangroupCodeGplayOld")
    val plangroupCodeGplayOld: String?,

	@field:SerializedName("plangroupCodeUcbOld")
    val plangroupCodeUcbOld: String?,

	@field:SerializedName("certifyText")
    val certifyText: String?,
): Parcelable
