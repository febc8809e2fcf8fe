/*
 * Models an OTP verification response with an id, message, status and a nested Object holding
 * email, mobile and otp, all filled by Gson. To parcel it, writeToParcel writes id and message,
 * then delegates to the nested Object for its three strings, then writes status. The outer CREATOR
 * reads in that same interleaved order, calling the nested CREATOR in the middle, so any
 * reordering on one side must be copied on the other.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OTPVerificationResponse(
    @SerializedName("id")
    val id:String,
    @SerializedName("message")
    val message:String,
    @SerializedName("object")
    val `object`: Object,
    @SerializedName("status")
    val status :String
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(message)
            // The nested object's fields sit between message and status in the parcel, not at the
            // end.
            `object`.writeToParcel(dest,flags)
            dest.writeString(status)
    }

    data class Object(
        @SerializedName("email")
        val email:String,
        @SerializedName("mobile")
        val mobile:String,
        @SerializedName ("otp")
        val otp: String
    )  : Parcelable {

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Object> =
                object : Parcelable.Creator<Object> {


                    // Reads email, mobile and otp in the order writeToParcel wrote them. Each
                    // forced non-null fails on a null string.
                    override fun createFromParcel(parcel: Parcel) = Object(
                        email = parcel.readString()!!,
                        mobile = parcel.readString()!!,
                        otp = parcel.readString()!!,
                    )



                    override fun newArray(size: Int) = arrayOfNulls<Object?>(size)
                }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.email)
            dest.writeString(this.mobile)
            dest.writeString(this.otp)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPVerificationResponse> =
            object : Parcelable.Creator<OTPVerificationResponse> {



                override fun createFromParcel(parcel: Parcel) = OTPVerificationResponse(
                    id = parcel.readString()!!,
                    message = parcel.readString()!!,
                    `object` = Object.CREATOR.createFromParcel(parcel),
                    status = parcel.readString()!!,
                )


                override fun newArray(size: Int) = arrayOfNulls<OTPVerificationResponse?>(size)
            }
    }

}
