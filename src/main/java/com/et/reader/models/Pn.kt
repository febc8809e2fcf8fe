/*
 * Holds two non-null strings, pno and tp, read from JSON and passed as a Parcelable or by Java
 * serialization. writeToParcel writes pno and then tp, and createFromParcel reads them back in
 * that order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Pn(
    @SerializedName("pno")
    var pno: String,
    @SerializedName("tp")
    var tp: String
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pno)
        dest.writeString(tp)
    }

    companion object CREATOR : Parcelable.Creator<Pn> {
        override fun createFromParcel(parcel: Parcel): Pn {
            // If either read returns null, the !! operator throws a NullPointerException instead
            // of building a Pn with a null property.
            return Pn(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Pn?> {
            return arrayOfNulls(size)
        }
    }

}
