/*
 * Holds the texts and feature points of the trade recommendations banner, decoded from JSON
 * through its Moshi adapter and passed between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must handle fields in the same order: four strings, then the
 * feature point list.
 */
package com.et.markets.traderecos.models


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * featurePoints defaults to an empty list when the key is missing from the JSON, but an explicit
 * JSON null still leaves it null.
 */
@JsonClass(generateAdapter = true)
data class TradeRecoBannerInfo  (
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subTitle: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "howItWorksTitle") val howItWorksTitle: String? = null,
    @Json(name = "featurePoints") val featurePoints: List<FeaturePoint>? = arrayListOf()
    ) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A 0 flag marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<FeaturePoint>().createFromParcel(parcel) }) {
    }

    /**
     * Mirrors the parcel constructor. For a null list only the 0 flag is written and the method
     * ends; otherwise 1, the size and each item follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(howItWorksTitle)
        val featurePoints = this.featurePoints
        if (featurePoints == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(featurePoints.size)
        for (featurePoint in featurePoints) {
            featurePoint.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TradeRecoBannerInfo> {
        override fun createFromParcel(parcel: Parcel): TradeRecoBannerInfo {
            return TradeRecoBannerInfo(parcel)
        }

        override fun newArray(size: Int): Array<TradeRecoBannerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
