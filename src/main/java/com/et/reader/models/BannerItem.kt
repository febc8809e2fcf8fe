/*
 * Carries a banner's header, description and link, filled by Gson from the JSON keys of the same
 * names, and moves it through a Parcel as three strings in a fixed order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class BannerItem(
    @SerializedName("header") var header: String,
    @SerializedName("desc") var desc: String,
    @SerializedName("link") var link:String) : BusinessObject(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(header)
      dest.writeString(desc)
        dest.writeString(link)
    }

    class Creator : Parcelable.Creator<BannerItem> {
        /**
         * Reads the strings in the order writeToParcel wrote them; each !! throws if a null string
         * was read.
         */
        override fun createFromParcel(parcel: Parcel) =
            BannerItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<BannerItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerItem> = Creator()
    }
}
