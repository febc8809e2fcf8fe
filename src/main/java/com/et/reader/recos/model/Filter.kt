/*
 * Describes a filter that can be passed either as Serializable or as Parcelable; writeToParcel and
 * CREATOR.createFromParcel must handle the six fields in the same order, and each nullable Int or
 * Boolean is stored as a presence flag followed by its value.
 */
package com.et.reader.recos.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Filter(
    var dFilterName: String? = null,
    var dFilterType: String? = null,
    var dFilterValues: List<String>? = null,
    val fu: String? = null,
    val fu_upd: Int? = null,
    val isHidden : Boolean? = false
) : Serializable, Parcelable {
    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            // Reads fields in the order writeToParcel wrote them; for fu_upd and isHidden the flag
            // is read first and the value only when the flag is non-zero, so later reads stay
            // aligned, and a stored 1 or 0 becomes true or false.
            return Filter(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only strings and ints are written, so no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dFilterName)
        parcel.writeString(dFilterType)
        parcel.writeStringList(dFilterValues)
        parcel.writeString(fu)
        // Nullable values are written as a presence flag followed by the value
        if (fu_upd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fu_upd)
        }
        if (isHidden == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHidden == true) 1 else 0)
        }
    }
}
