/*
 * Holds a referral footer's title, message, button text, enable flag and count limits parsed by
 * Gson. It moves across Android Parcels as six nullable strings, written and read back in
 * constructor order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeReferralFooter(

    @SerializedName("ctaText")
    val ctaText: String?,

    @SerializedName("enable")
    val enable: String? = "",

    @SerializedName("maxCrossCount")
    val maxCrossCount: String? = "0",

    @SerializedName("maxShownCount")
    val maxShownCount: String? = "0",

    @SerializedName("message")
    val message: String?,

    @SerializedName("title")
    val title: String?
) : BusinessObject(), Parcelable {
    /**
     * Write order must match the positional reads in Creator.createFromParcel; moving one line
     * would shift every later value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ctaText)
        dest.writeString(enable)
        dest.writeString(maxCrossCount)
        dest.writeString(maxShownCount)
        dest.writeString(message)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<HomeReferralFooter> {
        override fun createFromParcel(parcel: Parcel): HomeReferralFooter {
            // All six arguments are given, so the defaults "" and "0" never apply here, and a null
            // that was written comes back as null.
            return HomeReferralFooter(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeReferralFooter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeReferralFooter> = Creator()
    }
}
