package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import unnamed.Json
import unnamed.JsonClass

/**
 * Parcelable is written by hand because value is Any?. Parcel.writeValue and readValue carry it,
 * and writeValue throws for types it cannot marshal.
 */
@JsonClass(generateAdapter = true)
data class FilterOption(
    @Json(name = "keyName")
    val key: String? = null,

    @Json(name = "displayName")
    val title: String? = null,

    @Json(name = "value")
    val value: Any? = null,

    @Json(name = "isSelected")
    val isSelected: Boolean = false,
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order: key, title, value, then isSelected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeValue(value)
        // Stored as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterOption> {
        override fun createFromParcel(parcel: Parcel): FilterOption {
            return FilterOption(parcel)
        }

        override fun newArray(size: Int): Array<FilterOption?> {
            return arrayOfNulls(size)
        }
    }
}
