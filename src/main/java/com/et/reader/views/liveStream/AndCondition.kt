/*
 * Holds one field, operation and optional numeric value, and writes them to an Android Parcel and
 * reads them back in the same fixed order.
 */
package com.et.reader.views.liveStream

import android.os.Parcel
import android.os.Parcelable

data class AndCondition(
    val fieldName: String? = null,
    val value: Long? = null,
    val operation: String? = null
) : Parcelable {
    /**
     * The reads must follow the order used by writeToParcel. The int before the long decides
     * whether the value is null, so a stored value of 0 still comes back as 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldName)
        // A nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(value)
        }
        dest.writeString(operation)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AndCondition> {
        override fun createFromParcel(parcel: Parcel) = AndCondition(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AndCondition>(size)
    }
}
