/*
 * Holds an alert request that pairs an integer action with a RecoItem and carries it across
 * Android components as a Parcelable, writing the action first and then handing the parcel to the
 * nested item.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecoAlertRequestItem(val action: Int = 0,
                                val reco: RecoItem) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(action)
        reco.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecoAlertRequestItem> {
        override fun createFromParcel(parcel: Parcel): RecoAlertRequestItem {
            // Reads must follow the order used in writeToParcel: the action int first, then the
            // fields RecoItem wrote.
            return RecoAlertRequestItem(parcel.readInt(), RecoItem.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RecoAlertRequestItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecoAlertRequestItem> = Creator()
    }


}
