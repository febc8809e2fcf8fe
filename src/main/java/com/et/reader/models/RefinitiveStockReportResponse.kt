/*
 * Holds a stock report record deserialized by Gson, with the JSON key "id" mapped to refinitiveId,
 * and lets it be passed between Android components as a Parcelable. writeToParcel writes the
 * constructor properties in declaration order, and the Parcel constructor reads them back in that
 * same order. The companion CREATOR is how Android rebuilds single instances and arrays from a
 * Parcel.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The missing-CREATOR lint check is suppressed; the companion object named CREATOR supplies the
 * creator.
 */
@SuppressLint("ParcelCreator")
data class RefinitiveStockReportResponse(
    val analystScore: String,
    val avgScore: String,
    val avgScoreOutlook: String,
    val busDesc: String,
    val companyId: Int,
    val companyname: String,
    val encodedLink: String,
    val fundScore: String,
    val highlight1Time: String,
    val highlight1Value: String,
    val highlight2: String,
    val highlight3: String,
    @SerializedName("id")
    val refinitiveId: String,
    val pdfLink: String?,
    val riskScore: String,
    val rvScore: String,
    val seoname: String,
    val symbol: String,
    val techScore: String
) : BusinessObject(), Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. Only pdfLink is read as nullable; every
     * other string uses !!, so a null in any of those slots throws NullPointerException while
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Reordering, adding or removing a write here needs the same change in the Parcel constructor,
     * or later fields get read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analystScore)
        parcel.writeString(avgScore)
        parcel.writeString(avgScoreOutlook)
        parcel.writeString(busDesc)
        // companyId is the only int, so it is paired with readInt at the same position in the
        // constructor.
        parcel.writeInt(companyId)
        parcel.writeString(companyname)
        parcel.writeString(encodedLink)
        parcel.writeString(fundScore)
        parcel.writeString(highlight1Time)
        parcel.writeString(highlight1Value)
        parcel.writeString(highlight2)
        parcel.writeString(highlight3)
        parcel.writeString(refinitiveId)
        // pdfLink may be null; writeString accepts null and readString returns it.
        parcel.writeString(pdfLink)
        parcel.writeString(riskScore)
        parcel.writeString(rvScore)
        parcel.writeString(seoname)
        parcel.writeString(symbol)
        parcel.writeString(techScore)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefinitiveStockReportResponse> {
        override fun createFromParcel(parcel: Parcel): RefinitiveStockReportResponse {
            return RefinitiveStockReportResponse(parcel)
        }

        /**
         * The returned array holds only nulls until the caller fills it.
         */
        override fun newArray(size: Int): Array<RefinitiveStockReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
