/*
 * Holds the query values for an alpha trades request. Gson reads and writes the @SerializedName
 * keys and also accepts "pagesize" and "pageno" when parsing. The object can travel as
 * Serializable or as Parcelable. writeToParcel writes the six strings and then the segment list in
 * declaration order, and the CREATOR from ParcelCreatorImpl has to read them back in that order.
 */
package com.et.reader.alphaTrades.adapter

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName
import unnamed.ParcelCreatorImpl

data class HomeAlphaTradesPostData(
  @field:SerializedName("apiType") private val apiType: String? = null,
  @field:SerializedName(value = "pageSize", alternate = ["pagesize"]) private val pageSize: String? = null,
  @field:SerializedName(value = "pageNumber", alternate = ["pageno"]) private val pageNumber: String? = null,
  @field:SerializedName("duration") private val duration: String? = null,
  @field:SerializedName("viewId") private val viewId: String? = null,
  @field:SerializedName("status") private val status: String? = null,
  @field:SerializedName("segment") private val segment: ArrayList<String>? = null
) : Serializable, Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(apiType)
    dest.writeString(pageSize)
    dest.writeString(pageNumber)
    dest.writeString(duration)
    dest.writeString(viewId)
    dest.writeString(status)
    dest.writeStringList(segment)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = ParcelCreatorImpl(21)
  }
}
