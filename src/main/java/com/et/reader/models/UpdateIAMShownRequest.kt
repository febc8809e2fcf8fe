/*
 * Carries a campaign id, two section names, a screen name and a show-time string as a Gson-keyed
 * request body that can also be passed through a Parcel. writeToParcel writes the five strings in
 * constructor order, and Creator.createFromParcel reads them back in that same order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UpdateIAMShownRequest(
    @SerializedName("campaignId") var campaignId: String,
    @SerializedName("l1SectionName") var l1SectionName: String,
    @SerializedName("l2SectionName") var l2SectionName: String,
    @SerializedName("screenName") var screenName: String,
    @SerializedName("showDateTime") var showDateTime: String
) : Parcelable {

    class Creator : Parcelable.Creator<UpdateIAMShownRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateIAMShownRequest {
            // Each read is asserted non-null to match the non-null properties. The strings carry
            // no names in the Parcel, so a write and a read that are out of order would fill the
            // wrong fields.
            return UpdateIAMShownRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpdateIAMShownRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateIAMShownRequest> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
        dest.writeString(l1SectionName)
        dest.writeString(l2SectionName)
        dest.writeString(screenName)
        dest.writeString(showDateTime)
    }
}
