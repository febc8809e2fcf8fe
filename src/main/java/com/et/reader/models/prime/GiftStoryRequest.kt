/*
 * Carries the fields sent when gifting a story, named for Gson serialisation, and passes them
 * between Android components as a Parcelable. Its write and read orders match: msid, emailid,
 * name, ticketid, ssoid.
 */
package com.et.reader.models.prime

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftStoryRequest(
    @SerializedName("msid")
    var msid: String = "",
    @SerializedName("emailid")
    var emailid: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("ticketid")
    var ticketid: String = "",
    @SerializedName("ssoid")
    var ssoid: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GiftStoryRequest> {
        /**
         * Each string is forced non-null with !!, so a parcel holding a null string at any of
         * these positions throws. writeToParcel writes only non-null properties, so parcels it
         * produced read back without that failure.
         */
        override fun createFromParcel(parcel: Parcel): GiftStoryRequest {
            return GiftStoryRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GiftStoryRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(msid)
            writeString(emailid)
            writeString(name)
            writeString(ticketid)
            writeString(ssoid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
