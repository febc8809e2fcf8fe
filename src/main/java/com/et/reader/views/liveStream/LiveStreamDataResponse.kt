/*
 * Wraps one page of live-stream results, a page summary and a refresh flag, and writes them to a
 * Parcel. Each field is written after a presence int, and the secondary constructor reads the same
 * sequence back. The reader and writer must change together, because adding or reordering a field
 * on one side shifts every later read.
 */
package com.et.reader.views.liveStream

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LiveStreamDataResponse(
    var result: ArrayList<ResultItem>? = null,
    val pageSummary: PageSummary? = null,
    var isRefreshed: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.createTypedArrayList(parcelableCreator<ResultItem>()),
        if (parcel.readInt() == 0) null else PageSummary.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val result = this.result
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(result.size)
            for (item in result) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
        if (pageSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pageSummary.writeToParcel(dest, flags)
        }
        val isRefreshed = this.isRefreshed
        if (isRefreshed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRefreshed) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LiveStreamDataResponse> {
        override fun createFromParcel(parcel: Parcel) = LiveStreamDataResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LiveStreamDataResponse>(size)
    }
}
