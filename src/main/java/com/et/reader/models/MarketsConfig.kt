/*
 * Holds three nullable, Gson-mapped market settings (filterUrl, watchlistUpd, watchlistUrl) as a
 * Parcelable BusinessObject; absent JSON keys stay null.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the CREATOR, so the lint warning about it is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MarketsConfig(
    @field:SerializedName("filterUrl")
    val filterUrl: String?,
    @field:SerializedName("watchlistUpd")
    val watchlistUpd: String?,
    @field:SerializedName("watchlistUrl")
    val watchlistUrl: String?
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
