/*
 * Holds a popup's text and item list, filled by Gson and passable as Parcelable or Serializable.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * When built in code, it defaults to empty strings and an empty list.
 */
@Parcelize
data class PopUpData(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("subTitle")
    val subTitle: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("data")
    val data: ArrayList<Data>? = arrayListOf()
) : Parcelable,
    Serializable
