/*
 * Holds the parcelable list of plan groups read by Gson from the "planGroups" JSON key; the list
 * is null when the key is absent.
 */
package com.et.reader.subscription.models.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanGroupModel(
    @SerializedName("planGroups")
    val planGroups: ArrayList<PlanGroup>?
): Parcelable
