/*
 * Groups a plan heading, an OtherPlan and a sale flag, read by Gson and made Parcelable through
 * Parcelize.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * saleLive is a non-null Boolean, so a missing key leaves it false.
 */
@Parcelize
data class OtherPlansModel(

	@field:SerializedName("headingInfo")
    val headingInfo: PlanHeadingInfo?,

	@field:SerializedName("otherPlan")
    val otherPlan: OtherPlan?,

	@field:SerializedName("saleLive")
    val saleLive: Boolean,
): Parcelable
