/*
 * Carries a record with an id, an SSO id, an email, a mobile number and a list of timing groups,
 * mapped from JSON by Gson. To pass it as a Parcelable, writing and reading walk the fields in one
 * fixed order. Each timing group is handed to TimingDTO's parcel methods, which hand each entry to
 * TimeSelectedDTO, so all three layouts form one nested stream.
 */
package com.et.reader.models.whatsappEnroll

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WhatsAppDataEntity(

    @SerializedName("id")
    val id : String,

    @SerializedName("ssoId")
    val ssoId : String,

    @SerializedName("email")
    val email : String,

    @SerializedName("mobileNo")
    val mobileNo : String,

    @SerializedName("timingDtos")
    val timingDtos : ArrayList<TimingDTO>
):Parcelable {

    override fun describeContents(): Int = 0

    // List is written as its size followed by each item, without null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(ssoId)
        writeString(email)
        writeString(mobileNo)
        writeInt(timingDtos.size)
        timingDtos.forEach { it.writeToParcel(this, flags) }
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<WhatsAppDataEntity> = object : Parcelable.Creator<WhatsAppDataEntity> {
            override fun createFromParcel(source: Parcel): WhatsAppDataEntity {
                val id = source.readString()
                val ssoId = source.readString()
                val email = source.readString()
                val mobileNo = source.readString()
                val size = source.readInt()
                // The capacity comes from the count written by writeToParcel. Zero gives an empty
                // list and skips the loop.
                val timingDtos = ArrayList<TimingDTO>(size)
                repeat(size) {
                    timingDtos.add(TimingDTO.CREATOR.createFromParcel(source))
                }
                // Each !! throws a NullPointerException if a string read back is null. Otherwise
                // the record is rebuilt in the same order the fields were written.
                return WhatsAppDataEntity(id!!, ssoId!!, email!!, mobileNo!!, timingDtos)
            }

            override fun newArray(size: Int): Array<WhatsAppDataEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
