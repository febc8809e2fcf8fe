/*
 * Holds market breadth counts (advances, declines, no change) with their PerChange values, FII and
 * DII data, a list of index entries and the market status, all filled by Gson through the
 * SerializedName keys. It is both Serializable and Parcelable, but the Parcelable path carries
 * only a single marker int. No field data goes into the parcel, so a parcel round trip yields an
 * instance with every field null.
 */
package com.et.reader.market.model

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.et.reader.models.MarketLiveStatus

class HomeMarketBenchMarkModel : Parcelable, BusinessObject(), Serializable {
    @SerializedName("advancesPerChange")
    var advancesPerChange: Double? = null

    @SerializedName("declinesPerChange")
    var declinesPerChange: Double? = null

    @SerializedName("noChangePerChange")
    var noChangePerChange: Double? = null

    @SerializedName("advances")
    var advances: Int? = null

    @SerializedName("declines")
    var declines: Int? = null

    /**
     * Typed Double here, while advances and declines are Int.
     */
    @SerializedName("noChange")
    var noChange: Double? = null

    @SerializedName("diiData")
    var diiData: FiiDiiData? = null

    @SerializedName("fiiData")
    var fiiData: FiiDiiData? = null

    @SerializedName("indicesList")
    var indicesList: ArrayList<ItemList>? = null

    @SerializedName("marketStatusDto")
    var marketStatusDto: MarketLiveStatus? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the marker only; createFromParcel must read exactly this one int.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<HomeMarketBenchMarkModel> {
        override fun createFromParcel(parcel: Parcel): HomeMarketBenchMarkModel {
            // Consumes the marker int so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return HomeMarketBenchMarkModel()
        }

        override fun newArray(size: Int): Array<HomeMarketBenchMarkModel?> {
            return arrayOfNulls(size)
        }
    }
}
