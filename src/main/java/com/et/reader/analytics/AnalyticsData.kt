/*
 * Carries analytics context for a screen between components as a Parcelable. writeToParcel and
 * createFromParcel mirror each other field by field, with the Boolean sent as the int 1 or 0 and
 * read back as non-zero, so reordering one side alone shifts every later field. The three-argument
 * constructor fills the remaining fields with empty strings and false.
 */
package com.et.reader.analytics

import android.os.Parcel
import android.os.Parcelable


/**
 * contentMsid and url are the only mutable fields; as this is a data class, equals and hashCode
 * use their values at the time of the call.
 */
data class AnalyticsData(
  val featureName: String? = null,
  val pageTemplate: String? = null,
  val etProduct: String? = "",
  @JvmField var contentMsid: String? = "",
  val isMonetizable: Boolean = false,
  @JvmField var url: String? = "",
  val lastSource: String? = ""
) : Parcelable {
  constructor(featureName: String?, pageTemplate: String?, etProduct: String?) : this(
    featureName,
    pageTemplate,
    etProduct,
    "",
    false,
    "",
    ""
  )

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(featureName)
    dest.writeString(pageTemplate)
    dest.writeString(etProduct)
    dest.writeString(contentMsid)
    dest.writeInt(if (isMonetizable) 1 else 0)
    dest.writeString(url)
    dest.writeString(lastSource)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AnalyticsData> = object : Parcelable.Creator<AnalyticsData> {
      override fun createFromParcel(parcel: Parcel): AnalyticsData {
      return AnalyticsData(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
      )
      }

      override fun newArray(size: Int): Array<AnalyticsData?> = arrayOfNulls(size)
    }
  }
}
