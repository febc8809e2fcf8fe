/*
 * Holds one recommendation row of optional fields. A Moshi-generated adapter reads it from JSON by
 * the annotated names, and it is sent between Android components as a Parcelable. writeToParcel
 * and createFromParcel must handle the thirteen fields in the same order, and instrumentId is the
 * only field that is not a string.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class HomeTopTRListData(
    @Json(name = "recoId") val recoId: String? = null,
    @Json(name = "segment") val segment: String? = null,
    @Json(name = "instrumentId") val instrumentId: Long? = null,
    @Json(name = "instrumentName") val instrumentName: String? = null,
    @Json(name = "instrumentNameDisplay") val instrumentNameDisplay: String? = null,
    @Json(name = "instrumentType") val instrumentType: String? = null,
    @Json(name = "analystId") val analystId: String? = null,
    @Json(name = "analystName") val analystName: String? = null,
    @Json(name = "logoUrl") val logoUrl: String? = null,
    @Json(name = "contract") val contract: String? = null,
    @Json(name = "potentialValue") val potentialValue: String? = null,
    @Json(name = "potentialValueColour") val potentialValueColour: String? = null,
    @Json(name = "potentialValueFlag") val potentialValueFlag: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(recoId)
            writeString(segment)
            // The nullable Long is written after a flag int: 1 followed by the value, or 0 alone
            // for null. For instrumentId = 42 the parcel holds 1 and then 42, and for null only 0.
            instrumentId?.let {
                writeInt(1)
                writeLong(instrumentId)
            }?: run {
                writeInt(0)
            }
            writeString(instrumentName)
            writeString(instrumentNameDisplay)
            writeString(instrumentType)
            writeString(analystId)
            writeString(analystName)
            writeString(logoUrl)
            writeString(contract)
            writeString(potentialValue)
            writeString(potentialValueColour)
            writeString(potentialValueFlag)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeTopTRListData> {
        override fun createFromParcel(source: Parcel) = with(source) {
            HomeTopTRListData(
                recoId = readString(),
                segment = readString(),
                instrumentId = if(readInt()==0) null else readLong(),
                instrumentName = readString(),
                instrumentNameDisplay = readString(),
                instrumentType = readString(),
                analystId = readString(),
                analystName = readString(),
                logoUrl = readString(),
                contract = readString(),
                potentialValue = readString(),
                potentialValueColour = readString(),
                potentialValueFlag = readString()
            )
        }

        /**
         * Creates the typed array used when unparcelling arrays of this type. Its entries start as
         * null.
         */
        override fun newArray(size: Int) = arrayOfNulls<HomeTopTRListData>(size)
    }
}
