/*
 * Holds a landing URL, an optional tooltip and three nudge and container settings parsed by Gson,
 * and writes them to a Parcel. The nested ToolTipData is nullable, so an int flag comes before it
 * to tell the reader whether its fields follow. The delay, duration and height values are kept as
 * raw strings.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyTimesData(
    @field:SerializedName("landingUrl") val landingUrl: String?,
    @field:SerializedName("toolTip") val toolTipData: ToolTipData?,
    @field:SerializedName("initialDelayNudgeLaunch") val initialDelayNudgeLaunch: String?,
    @field:SerializedName("nudgeDismissDuration") val nudgeDismissDuration: String?,
    @field:SerializedName("myTimesContainerHeight") val myTimesContainerHeight: String?
) : BusinessObject(), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(landingUrl)
        // Flag 0 means there is no tooltip and nothing more is written for it. Flag 1 is followed
        // by ToolTipData's own fields, written inline rather than as a separate Parcelable.
        if (toolTipData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            toolTipData?.writeToParcel(dest, flags)
        }
        dest.writeString(initialDelayNudgeLaunch)
        dest.writeString(nudgeDismissDuration)
        dest.writeString(myTimesContainerHeight)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTimesData> = object : Parcelable.Creator<MyTimesData> {
            override fun createFromParcel(parcel: Parcel): MyTimesData {
                // The readInt must come right after landingUrl to match the write order. On 0 it
                // yields null and reads no tooltip fields.
                return MyTimesData(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else (ToolTipData.CREATOR.createFromParcel(parcel)),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()

                )
            }

            override fun newArray(size: Int): Array<MyTimesData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
