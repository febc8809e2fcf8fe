/*
 * Carries a list of position choices and a default choice, filled by Gson from the keys positions
 * and default. Both can be flattened into a Parcel for passing between Android components. Each
 * KeyValuePair is written and read through its own writeToParcel and CREATOR, so writing and
 * reading must match item by item.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PositionFilter(
    @SerializedName("positions") val positionList: ArrayList<KeyValuePair>? = arrayListOf(),
    @SerializedName("default") val defaultPosition: KeyValuePair? = null,
    ) : Parcelable, Serializable {
    // A presence flag precedes the list (then its size) and the default position
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The size written after the flag sets how many items are read. For example, three
            // positions are laid out as 1,3 and then three KeyValuePair records, followed by the
            // default's flag.
            val size = parcel.readInt()
            ArrayList<KeyValuePair>(size).apply {
                repeat(size) { add(KeyValuePair.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() != 0) KeyValuePair.CREATOR.createFromParcel(parcel) else null
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list, not
            // as null.
            if (positionList == null) writeInt(0) else {
                writeInt(1)
                writeInt(positionList.size)
                positionList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            if (defaultPosition == null) writeInt(0) else {
                writeInt(1)
                defaultPosition.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PositionFilter> {
        override fun createFromParcel(parcel: Parcel): PositionFilter {
            return PositionFilter(parcel)
        }

        override fun newArray(size: Int): Array<PositionFilter?> {
            return arrayOfNulls(size)
        }
    }
}
