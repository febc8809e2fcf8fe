/*
 * catim and items are var, so callers can replace them after Gson fills the object from JSON.
 */
package com.et.reader.quickReads.modals

import android.annotation.SuppressLint
import android.os.Parcelable
import com.et.reader.models.NewsItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * newsItemCount has no SerializedName, so Gson matches it by its field name, and it is 0 when that
 * key is missing.
 */
@SuppressLint("ParcelCreator") @Parcelize
data class Section(
    @SerializedName("catid")
    val catid: String,
    @SerializedName("catim")
    var catim: String,
    @SerializedName("catname")
    val catname: String,
    @SerializedName("items")
    var items: List<NewsItem>,
    var newsItemCount:Int
) : Parcelable
