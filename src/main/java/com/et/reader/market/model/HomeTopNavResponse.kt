/*
 * Holds the top navigation items together with an update stamp, read by Gson through the
 * SerializedName keys. Instances travel through a Parcel as the stamp string, then the item count,
 * then each TopNavItem written in place by its own writeToParcel. createFromParcel reads the same
 * fields in the same order, so both methods must change together.
 */
package com.et.reader.market.model

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

data class HomeTopNavResponse(
    @SerializedName("upd") val upd: String = "1",
    @SerializedName("items") val items: ArrayList<TopNavItem> = ArrayList()
) : BusinessObject(), Parcelable {

    /**
     * Exposes upd as the epoch time; with the default this returns "1".
     */
    override fun getEpochTime(): String {
        return upd;
    }

    /**
     * Field order here must mirror createFromParcel: string first, then count, then items.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(upd)
        // Item count followed by the items, without per-item null markers
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTopNavResponse> {
        override fun createFromParcel(parcel: Parcel): HomeTopNavResponse {
            // upd is a non-null property, so the written string is never null and this assertion
            // holds for parcels written by writeToParcel.
            val upd = parcel.readString()!!
            val size = parcel.readInt()
            // Preallocates to the count; a count of 0 gives an empty list and skips the loop.
            val items = ArrayList<TopNavItem>(size)
            for (i in 0 until size) {
                // Each item is read directly by its CREATOR with no null marker, matching the
                // write loop.
                items.add(TopNavItem.CREATOR.createFromParcel(parcel))
            }
            return HomeTopNavResponse(upd, items)
        }

        override fun newArray(size: Int): Array<HomeTopNavResponse?> {
            return arrayOfNulls(size)
        }
    }
}
