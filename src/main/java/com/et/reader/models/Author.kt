/*
 * Holds one author record that Gson reads from the JSON keys nm, im, im_dark and desc, and that
 * can be passed on as Parcelable or Serializable. Its four strings are written and read back in
 * the same fixed order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Author(

        @SerializedName("nm")
        var name: String,

        @SerializedName("im")
        var im: String,

        @SerializedName("im_dark")
        var im_dark: String,

        @SerializedName("desc")
        var desc: String

) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Authors also calls this to write each list element inline, so this field order is what
     * Authors.CREATOR expects to read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {

        writeString(name)
        writeString(im)
        writeString(im_dark)
        writeString(desc)

    }

    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            return Author(
                
                name = parcel.readString()!!,
                im = parcel.readString()!!,
                im_dark = parcel.readString()!!,
                desc = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
