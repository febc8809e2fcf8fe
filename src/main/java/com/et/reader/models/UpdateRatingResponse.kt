/*
 * Holds the reply to a rating update and makes it Parcelable. Every field is nullable, so keys
 * missing from the JSON stay null. The writer and Creator must agree on the field order. The
 * strings and the errors list pass nulls through as they are, while statusCode uses a presence
 * flag.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateRatingResponse(
    @SerializedName("email") var email: String?,
    @SerializedName("errors") var errors: List<String>?,
    @SerializedName("message") var message: String?,
    @SerializedName("msid") var msid: String?,
    @SerializedName("platform") var platform: String?,
    @SerializedName("ssoId") var ssoId: String?,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("storyType") var storyType: String?,
) : Parcelable {

    class Creator : Parcelable.Creator<UpdateRatingResponse> {

        override fun createFromParcel(parcel: Parcel): UpdateRatingResponse {
            return UpdateRatingResponse(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A leading 0 marks a missing status code, otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateRatingResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRatingResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeStringList(errors)
        dest.writeString(message)
        dest.writeString(msid)
        dest.writeString(platform)
        dest.writeString(ssoId)
        // For example, a statusCode of 200 goes out as 1 then 200, and null goes out as a lone 0,
        // which the reader's first readInt checks.
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusCode!!)
        }
        dest.writeString(storyType)
    }
}
