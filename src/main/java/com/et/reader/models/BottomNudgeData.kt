/*
 * Holds a maxDismissCount kept as a string and a nudgePriorityList of strings, both filled by Gson
 * and both allowed to be null, and passes them through a Parcel.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BottomNudgeData(
    @SerializedName("maxDismissCount") val maxDismissCount: String?,
    @SerializedName("nudgePriorityList") val nudgePriorityList: List<String>?
) : BusinessObject(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(maxDismissCount)
            // A null list is written as a length of -1, which createStringArrayList reads back as
            // null, so the null is preserved.
            writeStringList(nudgePriorityList)
        }
    }

    class Creator : Parcelable.Creator<BottomNudgeData> {
        override fun createFromParcel(parcel: Parcel): BottomNudgeData {
            with(parcel) {
                return BottomNudgeData(
                    readString(),
                    createStringArrayList()
                )
            }
        }

        override fun newArray(size: Int): Array<BottomNudgeData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomNudgeData> = Creator()
    }
}
