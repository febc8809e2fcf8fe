/*
 * Maps a Gson payload of a title and a list of sector cards into an investor-overview item, and
 * parcels it by hand. writeToParcel writes the template name, the title, then a presence flag, the
 * size and each CardItem. The Parcel constructor reads these back in exactly that order, so the
 * two must change together. CREATOR hands unparcelling to that constructor.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SectorHoldingData(
    override val template: InvestorOverviewType = InvestorOverviewType.SectorHolding,

    @SerializedName("title")
    val title:String?=null,

    @SerializedName("sectordata")
    val sectorHoldingDataList:ArrayList<CardItem>?=ArrayList()

):InvestorDetailDataItem{
    /**
     * valueOf throws if the stored name matches no enum constant. A flag of 0 restores the list as
     * null rather than as an empty list.
     */
    constructor(parcel: Parcel) : this(
        InvestorOverviewType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<CardItem>(size).apply {
                repeat(size) { add(CardItem.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template.name)
        parcel.writeString(title)
        val list = sectorHoldingDataList
        // presence flag, then size and the items
        if (list == null) {
            parcel.writeInt(0)
            // Returning here writes no size, matching the reader, which skips the size when the
            // flag is 0.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SectorHoldingData> {
        override fun createFromParcel(parcel: Parcel): SectorHoldingData {
            return SectorHoldingData(parcel)
        }

        override fun newArray(size: Int): Array<SectorHoldingData?> {
            return arrayOfNulls(size)
        }
    }
}
