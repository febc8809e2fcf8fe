/*
 * Wraps one image URL, read by Gson from the imageUrl key, and carries it through an Android
 * Parcel as a single string.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Images(
    @SerializedName("imageUrl")
    val imageUrl: String,
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            // The non-null assertion relies on writeToParcel having written the non-null imageUrl;
            // a parcel holding null at this position would throw.
            return Images(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Images> = Creator()
    }
}
