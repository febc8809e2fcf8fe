/*
 * Models the market's current status with its time-to-close and time-to-open values, parsed by
 * Gson and passed between Android components as a Parcelable whose three nullable strings are
 * written and read back in constructor order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketLiveStatus(
    @SerializedName("currentMarketStatus")
    val currentMarketStatus:String?,
    @SerializedName("timetoclose")
    val timetoclose:String?,
    @SerializedName("timetoopen")
    val timetoopen:String?):Parcelable
{
    companion object CREATOR : Parcelable.Creator<MarketLiveStatus> {
        override fun createFromParcel(parcel: Parcel): MarketLiveStatus {
            return MarketLiveStatus(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MarketLiveStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order must match the three positional reads in createFromParcel, or the values
    // land in the wrong fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentMarketStatus)
        parcel.writeString(timetoclose)
        parcel.writeString(timetoopen)
    }
}
