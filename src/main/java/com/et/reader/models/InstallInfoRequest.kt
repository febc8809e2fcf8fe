/*
 * Carries install details (SSO id, email, device id, app type, user type and open date) that Gson
 * serializes under camelCase keys matching the property names, and makes the object Parcelable.
 * All six fields are strings, and writeToParcel and the nested Creator handle them in the same
 * order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class InstallInfoRequest(
    @SerializedName("ssoId")
    var ssoId: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("deviceId")
    var deviceId: String,
    @SerializedName("appType")
    var appType: String,
    @SerializedName("userType")
    var userType: String,
    @SerializedName("openDate")
    var openDate: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the six strings in constructor order, and Creator reads them back by position.
     * Because each read uses !!, a null string in the parcel fails with NullPointerException.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssoId)
        dest.writeString(email)
        dest.writeString(deviceId)
        dest.writeString(appType)
        dest.writeString(userType)
        dest.writeString(openDate)
    }

    class Creator : Parcelable.Creator<InstallInfoRequest> {
        override fun createFromParcel(parcel: Parcel) = InstallInfoRequest(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<InstallInfoRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallInfoRequest> = Creator()
    }
}
