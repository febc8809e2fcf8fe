/*
 * Describes one field that can be filtered or sorted, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. A parcel stores no keys,
 * so writeToParcel and the Parcel constructor must keep the same field order. CREATOR rebuilds
 * instances through that constructor.
 */
package com.et.reader.stockreport.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterListData (
    @SerializedName("allowFilter")
    val allowFilter: Int?,

    @SerializedName("allowSort")
    val allowSort: Int?,

    @SerializedName("dataType")
    val dataType: String?,

    @SerializedName("displayName")
    val displayName: String?,

    @SerializedName("field")
    val field: String?,

    @SerializedName("maxRange")
    val maxRange: Double?,

    @SerializedName("min")
    val min: Double?,

    @SerializedName("minRange")
    val minRange: Double?,

    @SerializedName("operation")
    val operation: String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. For each nullable number, a
     * flag of 0 gives null, and any other flag means the value follows. Adding or reordering a
     * field here without the same change in writeToParcel would misread every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (allowFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowFilter)
        }

        if (allowSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowSort)
        }

        // Strings need no presence flag because writeString and readString carry null themselves.
        parcel.writeString(dataType)
        parcel.writeString(displayName)
        parcel.writeString(field)

        if (maxRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxRange)
        }

        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(min)
        }

        if (minRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minRange)
        }

        parcel.writeString(operation)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterListData> {
        override fun createFromParcel(parcel: Parcel): FilterListData {
            return FilterListData(parcel)
        }

        override fun newArray(size: Int): Array<FilterListData?> {
            return arrayOfNulls(size)
        }
    }

}
