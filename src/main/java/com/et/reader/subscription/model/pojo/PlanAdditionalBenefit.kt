/*
 * Holds a plan's list of extra benefits with an optional mid position and text, read by Gson and
 * passed through Parcelable.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only midPos lacks a default, so code that builds this must pass it, even as null.
 */
@Parcelize
data class PlanAdditionalBenefit(
    @SerializedName("data"    ) val data    : ArrayList<PlanBenefitData> = arrayListOf(),
    @SerializedName("midPos"  ) val midPos  : Int?,
    @SerializedName("midText" ) val midText : String? = null
):Parcelable
