/*
 * Holds one history entry of five optional strings. Moshi reads it from JSON using the annotated
 * wire names, and "statustext" and "commentry" differ from the property names. It is passed
 * between Android components as a Parcelable.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class History(
    @Json(name = "timestamp")
    var timestamp: String? = null,
    @Json(name = "statustext")
    var statusText: String? =null,
    @Json(name = "commentry")
    var commentary: String?=null,
	@Json(name="reportLink")
	var reportLink:String?=null,
	@Json(name="statusColour")
    var statusColour:String?=null
) : Parcelable{
    override fun describeContents()=0
    /**
     * Writes the five strings in a fixed order, and createFromParcel reads them back in the same
     * order. Reordering either side shifts every field. A null string is written and read back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(timestamp)
            writeString(statusText)
            writeString(commentary)
            writeString(reportLink)
            writeString(statusColour)
        }
    }
    companion object CREATOR:Parcelable.Creator<History>{
        override fun createFromParcel(source: Parcel) =
            with(source){
                History(
                    timestamp = readString(),
                    statusText = readString(),
                    commentary = readString(),
                    reportLink=readString(),
                    statusColour=readString()
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<History>(size)
    }
}
