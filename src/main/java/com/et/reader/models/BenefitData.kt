/*
 * Holds a heading, subheading and two image strings from JSON via Gson and round-trips them
 * through a Parcel in declaration order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable with "" defaults, so a missing key gives "" while an explicit JSON null
 * stays null.
 */
data class BenefitData(
    @SerializedName("heading") var heading: String?="",
    @SerializedName("subHeading") var subHeading: String?="",
    @SerializedName("im") var im: String?="",
    @SerializedName("imDark") var imDark: String?="") : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(heading)
            writeString(subHeading)
            writeString(im)
            writeString(imDark)

        }
    }

    class Creator  : Parcelable.Creator<BenefitData> {
        override fun createFromParcel(parcel: Parcel): BenefitData {
            with(parcel){
                // No !! here: a null written by writeString comes back as null from readString, so
                // null fields survive the round trip.
                return BenefitData(
                    readString(),
                    readString(),
                    readString(),
                    readString())
            }

        }

        override fun newArray(size: Int): Array<BenefitData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitData> = Creator()
    }
}
