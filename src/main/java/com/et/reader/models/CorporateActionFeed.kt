/*
 * Carries four nullable strings, the corporate action and announcement values with their update
 * fields, mapped from JSON by Gson names. writeToParcel writes them in declaration order, and the
 * parcel constructor reads them back in that same order. A null written with writeString comes
 * back as null from readString.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CorporateActionFeed(
    @SerializedName("corpAction_upd")
    val corpActionUpd: String?,
    @SerializedName("corp_actions")
    val corpActions: String?,
    @SerializedName("corpAnnouce_upd")
    val corpAnnouceUpd: String?,
    @SerializedName("corp_announce")
    val corpAnnounce: String?,
) : BusinessObject(), Parcelable {

    /**
     * Fields are read by position. Because all four are strings, swapping two writeString calls
     * would swap the values silently rather than fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(corpActionUpd)
        parcel.writeString(corpActions)
        parcel.writeString(corpAnnouceUpd)
        parcel.writeString(corpAnnounce)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorporateActionFeed> {
        override fun createFromParcel(parcel: Parcel): CorporateActionFeed {
            return CorporateActionFeed(parcel)
        }

        override fun newArray(size: Int): Array<CorporateActionFeed?> {
            return arrayOfNulls(size)
        }
    }
}
