/*
 * Carries a monthly gift count and its limit, both nullable and defaulting to 0. When parceled,
 * each value is preceded by a presence flag so that null survives the round trip.
 */
package com.et.reader.models.prime

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftLimitData(
        @SerializedName("giftedCurrentMonth")
        var giftedCurrentMonth: Int? = 0,
        @SerializedName("perMonthLimit")
        var perMonthLimit: Int? = 0) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag: 1 = value follows, 0 = null
        dest.run {
            giftedCurrentMonth?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            perMonthLimit?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<GiftLimitData> {
        override fun createFromParcel(parcel: Parcel): GiftLimitData {
            // Each argument reads a flag and reads the value only if the flag is nonzero.
            // Arguments evaluate left to right, so the ints 1, 3, 0 give giftedCurrentMonth 3 and
            // perMonthLimit null.
            return GiftLimitData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<GiftLimitData?> {
            return arrayOfNulls(size)
        }
    }
}
