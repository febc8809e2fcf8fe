/*
 * Wraps a duration string for Gson mapping and Android Parcelable transport.
 */
package com.et.reader.watchlist.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DurationRequest(
    @SerializedName("duration") val duration: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return  0
    }

    /**
     * Named CREATOR so that the Android framework finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<DurationRequest> {
        override fun createFromParcel(parcel: Parcel): DurationRequest {
            // The !! throws if the parcel held a null string at this position.
            return DurationRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DurationRequest?> {
            return arrayOfNulls(size)
        }
    }



}
