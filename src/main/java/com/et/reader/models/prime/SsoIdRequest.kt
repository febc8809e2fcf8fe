/*
 * Wraps one ssoid string, named ssoid in Gson JSON, and moves it through an Android Parcel as that
 * single string.
 */
package com.et.reader.models.prime

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SsoIdRequest(
    @SerializedName("ssoid")
    var ssoid: String = ""
) : Parcelable {
    /**
     * The non-null assertion makes a null string read from the Parcel throw.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssoid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field to unparcel.
     */
    companion object CREATOR : Parcelable.Creator<SsoIdRequest> {
        override fun createFromParcel(parcel: Parcel): SsoIdRequest {
            return SsoIdRequest(parcel)
        }

        override fun newArray(size: Int): Array<SsoIdRequest?> {
            return arrayOfNulls(size)
        }
    }
}
