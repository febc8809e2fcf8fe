/*
 * Holds a watchlist's type, name and section items under short Gson keys, and can be passed as
 * Parcelable or Serializable.
 */
package com.et.reader.watchlist.models

import android.os.Parcelable
import com.et.reader.models.SectionItem
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Watchlist(
    @SerializedName("wlType") val wlType: String,
    @SerializedName("nm") val nm: String,
    @SerializedName("ss") val ss: ArrayList<SectionItem>? = arrayListOf()
) : Serializable, Parcelable
