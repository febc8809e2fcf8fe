/*
 * Holds an ssoId, email, mobile number, a list of TimingDTO entries and an optional
 * identifierType, named for JSON by Gson and Parcelable for Android. The parcel layout is three
 * strings, a count, each TimingDTO in list order, then identifierType, and both directions must
 * keep that order.
 */
package com.et.reader.models.whatsappEnroll

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaveWhatsAppDataRequest(
    @SerializedName("ssoId") val ssoId: String?,
    @SerializedName("email") val email: String,
    @SerializedName("mobileNo") val mobileNo: String,
    @SerializedName("timingDtos") val timingDtos: ArrayList<TimingDTO>,
    @SerializedName("identifierType") var identifierType: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // ssoId is nullable, so a written null reads back as null, unlike email and mobileNo,
        // whose !! reads would throw.
        parcel.writeString(ssoId)
        parcel.writeString(email)
        parcel.writeString(mobileNo)
        // Element count, followed by each element
        parcel.writeInt(timingDtos.size)
        for (timingDto in timingDtos) {
            timingDto.writeToParcel(parcel, flags)
        }
        // identifierType comes after the list, so a reader must consume every TimingDTO before
        // reaching it.
        parcel.writeString(identifierType)
    }

    companion object CREATOR : Parcelable.Creator<SaveWhatsAppDataRequest> {
        override fun createFromParcel(parcel: Parcel): SaveWhatsAppDataRequest {
            val ssoId = parcel.readString()
            val email = parcel.readString()!!
            val mobileNo = parcel.readString()!!
            val size = parcel.readInt()
            // The list is presized to the stored count, so a count of 2 reads exactly two
            // TimingDTO records before identifierType.
            val timingDtos = ArrayList<TimingDTO>(size)
            repeat(size) {
                timingDtos.add(TimingDTO.CREATOR.createFromParcel(parcel))
            }
            return SaveWhatsAppDataRequest(
                ssoId,
                email,
                mobileNo,
                timingDtos,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SaveWhatsAppDataRequest?> {
            return arrayOfNulls(size)
        }
    }
}
