/*
 * Carries one currency pair through two routes. Gson fills the sixteen nullable strings from the
 * feed keys named in their SerializedName annotations, and Parcelable lets the object travel in a
 * Bundle or Intent. writeToParcel and CREATOR.createFromParcel form one contract: the parcel holds
 * only these sixteen strings, with no names or count. The reader therefore recovers each value
 * purely by position, so adding, removing or reordering a property needs the same change in the
 * constructor, writeToParcel and createFromParcel.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One currency pair of the forex detail feed: the spot rate with its change, and the day, week,
 * month and 52-week ranges. Values are kept as the feed's strings; the views format them.
 */
data class ForexItem(
    @SerializedName("currencyPairName") var currencyPairName: String? = null,
    @SerializedName("spotRate") var spotRate: String? = null,
    @SerializedName("change") var change: String? = null,
    @SerializedName("percentChange") var percentChange: String? = null,
    @SerializedName("displayDateTime") var displayDateTime: String? = null,
    @SerializedName("updateTime") var updateTime: String? = null,
    @SerializedName("openRate") var openRate: String? = null,
    @SerializedName("previousCloseRate") var previousCloseRate: String? = null,
    @SerializedName("highRate") var highRate: String? = null,
    @SerializedName("lowRate") var lowRate: String? = null,
    @SerializedName("highWeek") var highWeek: String? = null,
    @SerializedName("lowWeek") var lowWeek: String? = null,
    @SerializedName("highMonth") var highMonth: String? = null,
    @SerializedName("lowMonth") var lowMonth: String? = null,
    @SerializedName("high52week") var high52week: String? = null,
    @SerializedName("low52week") var low52week: String? = null
) : BusinessObject(), Parcelable {

    /**
     * Writes every constructor property as a string, in constructor order. writeString accepts
     * null, so a value missing from the feed round-trips as null instead of failing. flags is
     * unused because no property is itself Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyPairName)
        parcel.writeString(spotRate)
        parcel.writeString(change)
        parcel.writeString(percentChange)
        parcel.writeString(displayDateTime)
        parcel.writeString(updateTime)
        parcel.writeString(openRate)
        // The ranges follow in constructor order: the day values (open, previous close, high,
        // low), then the week, month and 52-week pairs, each with high before low.
        parcel.writeString(previousCloseRate)
        parcel.writeString(highRate)
        parcel.writeString(lowRate)
        parcel.writeString(highWeek)
        parcel.writeString(lowWeek)
        parcel.writeString(highMonth)
        parcel.writeString(lowMonth)
        parcel.writeString(high52week)
        parcel.writeString(low52week)
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForexItem> {
        override fun createFromParcel(parcel: Parcel): ForexItem {
            // Read back in the order writeToParcel wrote them.
            return ForexItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ForexItem?> {
            return arrayOfNulls(size)
        }
    }
}
