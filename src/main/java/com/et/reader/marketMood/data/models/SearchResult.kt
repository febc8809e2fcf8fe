package com.et.reader.marketMood.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.AlternateName

data class SearchResult(
    @AlternateName("templateId")
    val templateId: String? = "",
    @AlternateName("tmplName")
    val tmplName: String? = "",
    @AlternateName("indexid")
    val indexid: Number? = null,
    @AlternateName("currentIndexValue")
    val currentIndexValue: Number? = null,
    @AlternateName("netChange")
    val netChange: Number? = null,
    @AlternateName("percentChange")
    val percentChange: Number? = null,
    @AlternateName("highZone")
    val highZone: Double = 0.0,
    @AlternateName("midZone")
    val midZone: Double = 0.0,
    @AlternateName("lowZone")
    val lowZone: Double = 0.0,
    @AlternateName("dateTime")
    val dateTime: Number? = null,
    @AlternateName("indexName")
    val indexName: String? = null,
    @AlternateName("seoname")
    val seoname: String? = null,
    @AlternateName("advances")
    val advances: Double = 0.0,
    @AlternateName("declinesPercentange")
    val declinesPercentange: Number? = null,
    @AlternateName("advancesPercentange")
    val advancesPercentange: Number? = null,
    @AlternateName("declines")
    val declines: Double = 0.0,
    @AlternateName("noChange")
    val noChange: Double = 0.0,
    @AlternateName("noChangePercentage")
    val noChangePercentage: Number? = null,
    @AlternateName("period") val period: String? = null,
) : Parcelable, Serializable {
    /**
     * Returns a fraction, not 0–100: advances 30, declines 15, noChange 5 gives 30 / 50 = 0.6.
     * When all three counts are 0 the result is NaN, not 0.
     */
    fun advancePercent(): Double {
        return advances / (advances + declines + noChange)
    }

    fun declinePercent(): Double {
        return declines / (advances + declines + noChange)
    }

    fun noChangePercent(): Double {
        return noChange / (advances + declines + noChange)
    }

    /**
     * Each zone's share of the three-zone total, so high, mid and low add up to 1.0. All zones at
     * 0.0 gives NaN.
     */
    fun highPercent(): Double {
        return highZone / (lowZone + midZone + highZone)
    }

    fun midPercent(): Double {
        return midZone / (lowZone + midZone + highZone)
    }

    fun lowPercent(): Double {
        return lowZone / (lowZone + midZone + highZone)
    }

    /**
     * Number fields go through writeSerializable so a null survives the round trip and comes back
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(templateId)
            writeString(tmplName)
            writeSerializable(indexid)
            writeSerializable(currentIndexValue)
            writeSerializable(netChange)
            writeSerializable(percentChange)
            writeDouble(highZone)
            writeDouble(midZone)
            writeDouble(lowZone)
            writeSerializable(dateTime)
            writeString(indexName)
            writeString(seoname)
            writeDouble(advances)
            writeSerializable(declinesPercentange)
            writeSerializable(advancesPercentange)
            writeDouble(declines)
            writeDouble(noChange)
            writeSerializable(noChangePercentage)
            writeString(period)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchResult> {
        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SearchResult {
            // Arguments are read in exactly the order writeToParcel writes them; the Double and
            // String fields sit between Number ones, so moving or adding a field on one side only
            // shifts every later value.
            return SearchResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as Number?,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as Number?,
                parcel.readString(),
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> = Creator()
    }
}
