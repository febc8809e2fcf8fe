/*
 * Carries a field and operation with a value of any type through a Parcel, using tagged values so
 * the value's runtime type is kept.
 */
package com.et.reader.views.liveStream

import android.os.Parcel
import android.os.Parcelable

data class ConditionsItem(
    val fieldName: String? = null,
    val value: Any? = null,
    val operation: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldName)
        // writeValue writes a type tag before the data and throws for types it cannot handle. The
        // value must therefore be something like a String, number, Boolean, List or Map whose
        // contents are also supported.
        dest.writeValue(value)
        dest.writeString(operation)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ConditionsItem> {
        override fun createFromParcel(parcel: Parcel) = ConditionsItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ConditionsItem>(size)
    }
}
