/*
 * Holds six strings that Gson fills from JSON, with im_dark and cta_url landing in imDark and
 * ctaUrl, and copies them through a Parcel in declaration order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor and Gson leaves "" in
 * any field whose key is missing.
 */
data class Benefit(
    @SerializedName("hl") var hl: String="",
    @SerializedName("syn") var syn: String="",
    @SerializedName("im") var im: String="",
    @SerializedName("im_dark") var imDark: String="",
    @SerializedName("ctaText") var ctaText: String="",
    @SerializedName("cta_url") var ctaUrl: String="") : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(hl)
            writeString(syn)
            writeString(im)
            writeString(imDark)
            writeString(ctaText)
            writeString(ctaUrl)
        }
    }

    class Creator  : Parcelable.Creator<Benefit> {
        override fun createFromParcel(parcel: Parcel): Benefit {
            with(parcel){
                // Arguments are matched by position, so the reads must follow the write order
                // exactly; a null read makes !! throw.
                return Benefit(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!)
            }

        }

        override fun newArray(size: Int): Array<Benefit?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Benefit> = Creator()
    }

}
