/*
 * Holds a page of trade recommendation list items together with a status and a page summary,
 * decoded from JSON and sent between Android components as a Parcelable. The parcel layout is the
 * status string, then a flag with size and items for the list, then a flag and the contents of the
 * page summary. The reading constructor must keep that order.
 */
package com.et.markets.traderecos.models


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeRecoListData(
        @Json(name = "status") var status: String? = null,
        @Json(name = "data") var `data`: List<TrListData>? = null,
        @Json(name = "pagesummary") var pageSummary: PageSummary? = null
        ) : Parcelable{
  /**
   * Reads the list items with the kotlinx.parcelize creator for TrListData, and reads the page
   * summary with PageSummary's own CREATOR only when its flag is nonzero.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      // A 0 flag marks a null list; otherwise the size and the items follow
      if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<TrListData>().createFromParcel(parcel) },
      if (parcel.readInt() != 0) PageSummary.CREATOR.createFromParcel(parcel) else null) {
  }

  /**
   * Each nullable part is preceded by a 0 or 1 flag so the constructor knows whether to read it.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(status)
    val data = this.data
    if (data == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(data.size)
      for (item in data) {
        item.writeToParcel(parcel, flags)
      }
    }
    val pageSummary = this.pageSummary
    if (pageSummary == null) {
      parcel.writeInt(0)
      // Nothing follows a null page summary, so returning here keeps the layout the constructor
      // expects.
      return
    }
    parcel.writeInt(1)
    pageSummary.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TradeRecoListData> {
    override fun createFromParcel(parcel: Parcel): TradeRecoListData {
      return TradeRecoListData(parcel)
    }

    override fun newArray(size: Int): Array<TradeRecoListData?> {
      return arrayOfNulls(size)
    }
  }
}
