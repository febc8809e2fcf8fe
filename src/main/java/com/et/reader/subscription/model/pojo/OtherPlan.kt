/*
 * Parcelable title and list of other plans, filled by Gson from matching JSON fields; either may
 * be null.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherPlan(@SerializedName("otherPlans")
                     val otherPlans: List<OtherPlanData>?,
                     @SerializedName("title")
                     val title: String?) : Parcelable
