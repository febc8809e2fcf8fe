/*
 * Carries four lists of header buttons and copies them through a Parcel by hand, each list as a
 * count then its items, in the fixed order withLogIn, withOutLogIn, renewMembership, primeCta.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class HomeHeader(
    @SerializedName("withLogIn")
    var withLogIn: List<HeaderBtnData>,
    @SerializedName("withOutLogIn")
    var withOutLogIn: List<HeaderBtnData>,
    @SerializedName("renew_membership")
    var renewMembership: List<HeaderBtnData>,
    @SerializedName("prime_cta")
    var primeCta : List<HeaderBtnData>
): BusinessObject(), Parcelable {

    companion object CREATOR : Parcelable.Creator<HomeHeader> {
        // Each list is read as its size followed by that many items
        override fun createFromParcel(parcel: Parcel): HomeHeader {
            // Named arguments are still evaluated in the order written, so the four reads consume
            // the parcel in the same order writeToParcel produced.
            return HomeHeader(
                withLogIn = List(parcel.readInt()) { HeaderBtnData.CREATOR.createFromParcel(parcel) },
                withOutLogIn = List(parcel.readInt()) { HeaderBtnData.CREATOR.createFromParcel(parcel) },
                renewMembership = List(parcel.readInt()) { HeaderBtnData.CREATOR.createFromParcel(parcel) },
                primeCta = List(parcel.readInt()) { HeaderBtnData.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<HomeHeader?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with createFromParcel: with two withLogIn buttons and three empty
     * lists it writes 2, both buttons, then 0, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(withLogIn.size)
            withLogIn.forEach { it.writeToParcel(this, flags) }
            writeInt(withOutLogIn.size)
            withOutLogIn.forEach { it.writeToParcel(this, flags) }
            writeInt(renewMembership.size)
            renewMembership.forEach { it.writeToParcel(this, flags) }
            writeInt(primeCta.size)
            primeCta.forEach { it.writeToParcel(this, flags) }
        }

    }
}
