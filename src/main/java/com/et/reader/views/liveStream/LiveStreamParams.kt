/*
 * Describes a paged live-stream query, with page number and size, sort order, requested fields and
 * filter conditions, and writes it to a Parcel. writeToParcel and the secondary constructor walk
 * the five fields in the same order. Each field except fields is guarded by a presence int; fields
 * relies on the string-list calls, which carry their own null marker.
 */
package com.et.reader.views.liveStream

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LiveStreamParams(
    var pageNumber: Int? = null,
    var multiSort: List<Sorting>? = null,
    var pageSize: Int? = null,
    var fields: List<String>? = null,
    var conditions: List<ConditionsItem>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Sorting>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.createTypedArrayList(ConditionsItem.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val pageNumber = this.pageNumber
        if (pageNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageNumber)
        }
        val multiSort = this.multiSort
        if (multiSort == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(multiSort.size)
            for (item in multiSort) {
                item.writeToParcel(dest, flags)
            }
        }
        val pageSize = this.pageSize
        if (pageSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageSize)
        }
        dest.writeStringList(fields)
        val conditions = this.conditions
        if (conditions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(conditions.size)
            // Each condition gets its own presence int, unlike multiSort, because
            // createTypedArrayList in the constructor expects that layout.
            for (item in conditions) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LiveStreamParams> {
        override fun createFromParcel(parcel: Parcel) = LiveStreamParams(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LiveStreamParams>(size)
    }
}
