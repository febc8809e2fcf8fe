/*
 * Holds a list of StockReportSection objects and parcels it as a BusinessObject. writeToParcel
 * puts the section count first and lets each section write itself, and the Creator reads the count
 * and rebuilds that many sections with StockReportSection.CREATOR.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class StockReportFeed(
    val sections: List<StockReportSection>
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sections.size)
        for (section in sections) {
            section.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<StockReportFeed> {
        override fun createFromParcel(parcel: Parcel): StockReportFeed {
            // An empty list writes only 0, so the loop below runs zero times and an empty feed
            // comes back.
            val size = parcel.readInt()
            val list = ArrayList<StockReportSection>(size)
            for (index in 0 until size) {
                list.add(StockReportSection.CREATOR.createFromParcel(parcel))
            }
            return StockReportFeed(list)
        }

        override fun newArray(size: Int): Array<StockReportFeed?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockReportFeed> = Creator()
    }
}
