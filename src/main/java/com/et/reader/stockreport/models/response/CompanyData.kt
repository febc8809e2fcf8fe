/*
 * Holds one keyed value of a company's report data, with its label, trend and two optional integer
 * settings, and copies itself to and from a Parcel. Each nullable Int is written as a 0 or 1
 * presence flag, followed by the value only when it is present. createFromParcel must read the
 * fields in the exact order writeToParcel writes them.
 */
package com.et.reader.stockreport.models.response

import android.os.Parcel
import android.os.Parcelable

data class CompanyData(
    val allowSort: Int?,
    val decimalValue: Int?,
    val keyId: String?,
    val keyText: String?,
    val trend: String?,
    val value: String?
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable ints are written as a presence flag followed by the value
        if (allowSort == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allowSort)
        }
        if (decimalValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(decimalValue)
        }
        dest.writeString(keyId)
        dest.writeString(keyText)
        dest.writeString(trend)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<CompanyData> {
        /**
         * Each flag is read before its value. For allowSort null and decimalValue 2, the parcel
         * holds 0, 1, 2 and then the four strings.
         */
        override fun createFromParcel(parcel: Parcel): CompanyData = CompanyData(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CompanyData?> = arrayOfNulls(size)
    }
}
