/*
 * Describes a single item with seven string fields mapped from JSON keys by Gson. It extends
 * BusinessObject and implements Parcelable so it can be passed between Android components. All
 * seven fields are written and read back in one fixed order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewsLetterItem(
    @SerializedName(value = "daysActive")
    var daysActive: String,
    @SerializedName(value = "desc")
    var desc: String,
    @SerializedName(value = "endTime")
    var endTime: String,
    @SerializedName(value = "hl")
    var hl: String,
    @SerializedName(value = "im")
    var im: String,
    @SerializedName(value = "link")
    var link: String,
    @SerializedName(value = "stTime")
    var stTime: String
): BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. If you add or reorder a property, change
     * createFromParcel to match, or the values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(daysActive)
        parcel.writeString(desc)
        parcel.writeString(endTime)
        parcel.writeString(hl)
        parcel.writeString(im)
        parcel.writeString(link)
        parcel.writeString(stTime)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NewsLetterItem> {
            override fun createFromParcel(parcel: Parcel): NewsLetterItem {
                // The reads are positional and map back to daysActive, desc, endTime, hl, im, link
                // and stTime in turn; any null string in the parcel makes the assertion throw.
                return NewsLetterItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsLetterItem?> = arrayOfNulls(size)
        }
    }

}
