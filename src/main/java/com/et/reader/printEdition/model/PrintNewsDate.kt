/*
 * Carries the print edition's start date and optional last active date, as parsed by Gson, across
 * a Parcel. Both strings are written and read in the same order, so reordering one side alone
 * would swap them.
 */
package com.et.reader.printEdition.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PrintNewsDate(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("lastActiveDate") val lastActiveDate: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(startDate)
            writeString(lastActiveDate)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrintNewsDate> {
        override fun createFromParcel(parcel: Parcel): PrintNewsDate = PrintNewsDate(
            startDate = parcel.readString()!!,
            lastActiveDate = parcel.readString()
        )

        override fun newArray(size: Int): Array<PrintNewsDate?> = arrayOfNulls(size)
    }
}
