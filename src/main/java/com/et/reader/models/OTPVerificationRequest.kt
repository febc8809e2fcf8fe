/*
 * Carries a mobile number and OTP, which Gson serializes under "mobile" and "otp" and which are
 * parcelled as two strings.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class OTPVerificationRequest(
    @SerializedName("mobile")
    val mobile:String,
    @SerializedName("otp")
    val otp:String
) : Parcelable {
    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPVerificationRequest> = object : Parcelable.Creator<OTPVerificationRequest> {
            // Reads mobile before otp to mirror writeToParcel. A null string in the parcel throws
            // on the forced non-null.
            override fun createFromParcel(parcel: Parcel) = OTPVerificationRequest(
                mobile = parcel.readString()!!,
                otp = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<OTPVerificationRequest?>(size)
        }
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.mobile)
             dest.writeString(this.otp)
    }

}
