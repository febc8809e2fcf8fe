/*
 * Describes a user-setting request, with Gson names for JSON plus Parcelable and Serializable
 * support. action, applicationname, source and stype default to 0, 1, 0 and 2, while msid,
 * userSettingSubType and companyType must be passed. In the Parcel each nullable Int becomes a
 * flag, followed by its value only when present, and the two strings are written directly.
 */
package com.et.reader.watchlist.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SettingRequest(
    @SerializedName("action") var action: Int? = 0,
    @SerializedName("applicationname") var applicationname:Int?= 1,
    @SerializedName("source")  var source: Int?=0,
    @SerializedName("stype") var stype: Int? =2,
    @SerializedName("msid") var msid: String?,
    @SerializedName("userSettingSubType") var userSettingSubType: Int?,
    @SerializedName("companytype") var companyType: String?
):Serializable,Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and no value follows, while flag 1 is followed by the value; for
        // example action = 3 writes 1 then 3, and null writes only 0.
        if (action == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(action!!)
        }
        if (applicationname == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(applicationname!!)
        }
        if (source == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(source!!)
        }
        if (stype == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(stype!!)
        }
        parcel.writeString(msid)
        if (userSettingSubType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(userSettingSubType!!)
        }
        parcel.writeString(companyType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingRequest> {
        override fun createFromParcel(parcel: Parcel): SettingRequest {
            // Each if reads the flag first and reads a value only when the flag is non-zero, which
            // keeps the reads in step with writeToParcel; Kotlin evaluates arguments left to
            // right, matching the write order.
            return SettingRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SettingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
