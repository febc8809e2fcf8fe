/*
 * Pairs a BusinessObject with its Date and makes the pair Parcelable. writeToParcel and CREATOR
 * both use Java serialization, writing and reading businessObject first and timestamp second.
 */
package com.et.reader.bookmarks.room

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import java.util.Date

data class BusinessObjectWithTimeStamp(
    val businessObject: BusinessObject,
    val timestamp: Date
) :Parcelable{
    companion object CREATOR : Parcelable.Creator<BusinessObjectWithTimeStamp> {
        override fun createFromParcel(parcel: Parcel): BusinessObjectWithTimeStamp {
            // Reads must follow the order of writeToParcel; swapping them would make the casts
            // throw ClassCastException.
            return BusinessObjectWithTimeStamp(
                parcel.readSerializable() as BusinessObject,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<BusinessObjectWithTimeStamp?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(businessObject)
        parcel.writeSerializable(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }
}
