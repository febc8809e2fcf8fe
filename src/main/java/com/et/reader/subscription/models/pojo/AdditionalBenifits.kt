/*
 * Wraps the JSON "data" array for Gson and Parcelable transfer; the list and each entry may be
 * null.
 */
package com.et.reader.subscription.models.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalBenifits(
    @SerializedName("data")
val data: List<BenefitData?>?
) : Parcelable
