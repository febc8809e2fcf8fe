/*
 * Holds five endpoint URLs for scrip settings and parcels them as five strings in constructor
 * order. fieldUrl defaults to the screener base URL from RootFeedManager plus a fixed path, built
 * when an instance is made without that argument; the other four default to empty.
 */
package com.et.reader.watchlist.models

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.feed.RootFeedManager

data class ScripSettingsUrl(
    val createUrl:String="",
    val readUrl:String="",
    val updateUrl:String="",
    val deleteUrl:String="",
    val fieldUrl:String= RootFeedManager.getInstance().screenerBaseUrl+"/getScreenerSelectCategoryFieldMapping"
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createUrl)
        parcel.writeString(readUrl)
        parcel.writeString(updateUrl)
        parcel.writeString(deleteUrl)
        parcel.writeString(fieldUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScripSettingsUrl> {
        override fun createFromParcel(parcel: Parcel): ScripSettingsUrl {
            // Reads the five strings in the order writeToParcel writes them; each is non-null
            // because every field is a non-null String.
            return ScripSettingsUrl(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                    parcel.readString()!!,
                )
        }

        override fun newArray(size: Int): Array<ScripSettingsUrl?> {
            return arrayOfNulls(size)
        }
    }
}
