/*
 * Holds the code, the generated flag and the message of a free access pass response parsed by
 * Gson, and parcels them as an int, an int flag and a string. CREATOR reads them back in that
 * order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PrimeFreeAccessPassResponse(
    @SerializedName("code")
    var code: Int,
    @SerializedName("generated")
    var generated: Boolean,
    @SerializedName("msg")
    var msg: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // Parcel is written without a boolean call here, so true becomes 1 and false 0, and the
        // reader turns any nonzero value back into true.
        parcel.writeInt(if(generated) 1 else 0)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimeFreeAccessPassResponse> {
        override fun createFromParcel(parcel: Parcel): PrimeFreeAccessPassResponse {
            val returnObj= PrimeFreeAccessPassResponse(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
            return returnObj
        }

        override fun newArray(size: Int): Array<PrimeFreeAccessPassResponse?> {
            return arrayOfNulls(size)
        }
    }
}
