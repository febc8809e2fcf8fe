/*
 * Gson-mapped, parcelable model for one market-breadth section, read from short JSON keys into
 * fields that each default to empty.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MBSectionItem(
    @SerializedName("dn")
    val defaultName: String="",
    @SerializedName("dpl")
    val deeplink: String="",
    @SerializedName("du")
    val du: String="",
    @SerializedName("filters")
    val filterList: ArrayList<FiltersList>?= arrayListOf(),
    @SerializedName("nm")
    val name: String="",
    @SerializedName("popUpData")
    val popUpData: PopUpData?=null,
    @SerializedName("tn")
    val template: String="",
    @SerializedName("ga")
    val ga: String=""
): Parcelable, Serializable
