/*
 * Holds the texts for a newsletter prompt: a failure message, plus a heading and subheading for
 * logged-in users and another pair for logged-out users. It extends BusinessObject and implements
 * Parcelable, writing the five strings in declaration order and reading them back in that same
 * order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Newsletter(

    @SerializedName("failure_msg")
    var failureMsg: String,

    @SerializedName("logged_in_heading")
    var loggedInHeading: String,

    @SerializedName("logged_in_subheading")
    var loggedInSubheading: String,

    @SerializedName("not_logged_in_heading")
    var notLoggedInHeading: String,

    @SerializedName("not_logged_in_subheading")
    var notLoggedInSubheading: String) : BusinessObject(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no BusinessObject state, so a copy rebuilt from the Parcel carries only these five
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.failureMsg)
        parcel.writeString(this.loggedInHeading)
        parcel.writeString(this.loggedInSubheading)
        parcel.writeString(this.notLoggedInHeading)
        parcel.writeString(this.notLoggedInSubheading)
    }

    companion object CREATOR : Parcelable.Creator<Newsletter> {
        /**
         * Each readString is asserted non-null, so a Parcel with null in any of the five slots
         * throws during the rebuild.
         */
        override fun createFromParcel(parcel: Parcel): Newsletter {
            return Newsletter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Newsletter?> {
            return arrayOfNulls(size)
        }
    }
}
