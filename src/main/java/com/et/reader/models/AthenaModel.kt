/*
 * Holds fourteen optional string values and lets them travel between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel work as a pair: one writes each property
 * in declaration order, the other reads fourteen strings back and hands them positionally to the
 * constructor, so both must always list the properties in the same order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

data class AthenaModel(

    val homeUrl : String? = null,
    val enable : String? = null,
    val recordedEventUrl : String? = null,
    val liveEventUrl : String? = null,
    val eventUrl : String? = null,
    val refreshTime : String? = null,
    val expertUrl : String? = null,
    val itemUrl : String? = null,
    val pageSize : String? = null,
    val lastData : String? = null,
    val webCheck : String? = null,
    val showCountry : String? = null,
    val dayCount : String? = null,
    val stockTalkUrl : String? = null

) : BusinessObject(), Parcelable {

    /**
     * Returns 0 because only strings are written and no file descriptors are placed in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null property is written as a null string and readString returns null for it, so missing
     * values survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(homeUrl)
        dest.writeString(enable)
        dest.writeString(recordedEventUrl)
        dest.writeString(liveEventUrl)
        dest.writeString(eventUrl)
        dest.writeString(refreshTime)
        dest.writeString(expertUrl)
        dest.writeString(itemUrl)
        dest.writeString(pageSize)
        dest.writeString(lastData)
        dest.writeString(webCheck)
        dest.writeString(showCountry)
        dest.writeString(dayCount)
        dest.writeString(stockTalkUrl)
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AthenaModel> = object : Parcelable.Creator<AthenaModel> {
            override fun createFromParcel(source: Parcel): AthenaModel {
                // Arguments are positional: the first readString fills homeUrl and the fourteenth
                // fills stockTalkUrl, so adding or reordering a property means changing
                // writeToParcel and this call together, or values land in the wrong fields.
                return AthenaModel(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<AthenaModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
