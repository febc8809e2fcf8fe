/*
 * Carries a phone number and a WhatsApp number, both nullable, from JSON via Gson and across an
 * Android Parcel, written and read back in the same two-field order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InboundTeleCallingInfo(
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("whatsAppNumber")
    val whatsAppNumber: String?,
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        dest.writeString(whatsAppNumber)
    }

    class Creator : Parcelable.Creator<InboundTeleCallingInfo> {
        override fun createFromParcel(parcel: Parcel): InboundTeleCallingInfo {
            // The first read fills phoneNumber and the second fills whatsAppNumber, matching
            // writeToParcel; readString returns null where null was written.
            return InboundTeleCallingInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<InboundTeleCallingInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboundTeleCallingInfo> = Creator()
    }
}
