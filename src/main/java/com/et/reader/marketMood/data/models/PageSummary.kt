/*
 * Holds paging metadata that Gson fills by the serialized names, and can be passed between Android
 * components as Parcelable or Serializable.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and pageno, tooltiptext and exchange stay mutable.
 */
@Parcelize
data class PageSummary(
    @SerializedName("totalRecords")
    val totalRecords: Int?,
    @SerializedName("tooltiptext")
    var tooltiptext: String?,
    @SerializedName("totalpages")
    val totalpages: Int?,
    @SerializedName("pagesize")
    val pagesize: Int?,
    @SerializedName("pageno")
    var pageno: Int?,
    @SerializedName("exchange")
    var exchange: String? = null
) : Parcelable,
    Serializable
