/*
 * Holds one index entry's values, mapped from JSON by Gson through the serialized names, and works
 * out each breadth and zone count as a share of its group's total. Instances pass between Android
 * components through Parcel. The field order written in writeToParcel must match the order in
 * which Creator reads the fields back.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Creator builds this class by position, so reordering these constructor parameters also changes
 * what createFromParcel assigns to each field.
 */
data class SearchResult(
    @SerializedName("templateId")
    val templateId: String? = "",
    @SerializedName("tmplName")
    val tmplName: String? = "",
    @SerializedName("indexid")
    val indexid: Number? = null,
    @SerializedName("currentIndexValue")
    val currentIndexValue: Number? = null,
    @SerializedName("netChange")
    val netChange: Number? = null,
    @SerializedName("percentChange")
    val percentChange: Number? = null,
    @SerializedName("highZone")
    val highZone: Double = 0.0,
    @SerializedName("midZone")
    val midZone: Double = 0.0,
    @SerializedName("lowZone")
    val lowZone: Double = 0.0,
    @SerializedName("dateTime")
    val dateTime: Number? = null,
    @SerializedName("indexName")
    val indexName: String? = null,
    @SerializedName("seoname")
    val seoname: String? = null,
    @SerializedName("advances")
    val advances: Double = 0.0,
    @SerializedName("declinesPercentange")
    val declinesPercentange: Number? = null,
    @SerializedName("advancesPercentange")
    val advancesPercentange: Number? = null,
    @SerializedName("declines")
    val declines: Double = 0.0,
    @SerializedName("noChange")
    val noChange: Double = 0.0,
    @SerializedName("noChangePercentage")
    val noChangePercentage: Number? = null,
    @SerializedName("period") val period: String? = null,
) : Parcelable, Serializable {
    /**
     * Returns a fraction between 0 and 1, not a percentage. For example, 30 advances, 15 declines
     * and 5 unchanged give 30 / 50 = 0.6. If all three counts are 0.0, the double division yields
     * NaN.
     */
    fun advancePercent(): Double {
        return advances / (advances + declines + noChange)
    }

    /**
     * Uses the same denominator as advancePercent, so the three breadth fractions sum to 1
     * whenever the total is non-zero.
     */
    fun declinePercent(): Double {
        return declines / (advances + declines + noChange)
    }

    fun noChangePercent(): Double {
        return noChange / (advances + declines + noChange)
    }

    /**
     * For example, zones low 2, mid 3 and high 5 give 5 / 10 = 0.5. All zones at zero yield NaN,
     * and the same holds for midPercent and lowPercent.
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
     * Nullable Number fields go through writeSerializable so that null round-trips. The Double
     * fields are written directly, and writing one more or one fewer value would shift every later
     * read in createFromParcel.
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

    /**
     * Zero declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchResult> {
        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the values in exactly the write order. Each readSerializable result is cast back
         * to Number?, and a null that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): SearchResult {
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
