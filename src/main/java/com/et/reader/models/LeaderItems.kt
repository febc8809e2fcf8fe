package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One person of a newsletter's "trusted by leaders" strip: name, designation and photo.
 */
data class LeaderItems(
    @SerializedName("name") var name: String? = null,
    @SerializedName("desig") var desig: String? = null,
    @SerializedName("im") var im: String? = null
) : BusinessObject(), Parcelable {

    override fun describeContents(): Int = 0

    /** Written in the order CREATOR reads, with no null markers (TrustedItems relies on it). */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(desig)
        parcel.writeString(im)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderItems> = object : Parcelable.Creator<LeaderItems> {
            override fun createFromParcel(source: Parcel): LeaderItems =
                LeaderItems(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<LeaderItems?> = arrayOfNulls(size)
        }
    }
}
