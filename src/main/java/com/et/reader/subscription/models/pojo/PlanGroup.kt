/*
 * Describes one named group of plans that Gson fills from the JSON keys given in each annotation,
 * and that can be passed between components as a Parcelable.
 */
package com.et.reader.subscription.models.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.til.ui.subscription.model.pojo.Plan
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must check each one before use.
 */
@Parcelize
data class PlanGroup (
    @SerializedName("defaultSelected")
    val defaultSelected: Boolean?,
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("plans")
    val plans: List<Plan>?
) : Parcelable
