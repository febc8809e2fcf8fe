/*
 * Carries what a tracker needs about a piece of content (its URL or section name, an integer
 * content type and a prime type) and passes it between Android components as a Parcelable. The
 * parcel holds the content type by name, so writeToParcel and the parcel constructor must keep the
 * same field order and the same code-to-name pairs.
 */
package com.et.reader.ibeat

import android.os.Parcel
import android.os.Parcelable

data class IbeatTrackerData(
    val urlOrSectionName: String?,
    val ibeatContentType: Int?,
    private val primeType:String?,
) : Parcelable {

    fun getPrimeType(): String? {
        return primeType
    }

    constructor() : this(null, null, null)

    companion object CREATOR : Parcelable.Creator<IbeatTrackerData> {
        override fun createFromParcel(parcel: Parcel): IbeatTrackerData {
            return IbeatTrackerData(parcel)
        }

        override fun newArray(size: Int): Array<IbeatTrackerData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Maps codes 1 to 10 to names; null or any other code gives the text "null".
     */
    private fun getIntAsIBeatContentType(contentType: Int?): String {
        return when (contentType) {
            1 -> "Article"
            8 -> "LiveBlog"
            2 -> "Video"
            3 -> "SlideShow"
            6 -> "ListPage"
            4 -> "WebStory"
            5 -> "Audio_Podcast"
            7 -> "CompanyPage"
            9 -> "Topic_Search_Pages"
            10 ->"WebPage"
            else -> "null"
        }
    }

    // The content type travels in the parcel as a presence flag followed by its name.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else when (parcel.readString()) {
            "Article" -> 1
            "Video" -> 2
            "SlideShow" -> 3
            "WebStory" -> 4
            "Audio_Podcast" -> 5
            "ListPage" -> 6
            "CompanyPage" -> 7
            "LiveBlog" -> 8
            "Topic_Search_Pages" -> 9
            "WebPage" -> 10
            else -> null
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlOrSectionName)
        // A null or zero type is written as flag 0 with no name, so it reads back as null rather
        // than 0.
        val contentType = ibeatContentType ?: 0
        if (contentType == 0) {
            parcel.writeInt(0)
        } else {
            // For example, type 3 writes flag 1 then "SlideShow", which the parcel constructor
            // turns back into 3.
            parcel.writeInt(1)
            parcel.writeString(getIntAsIBeatContentType(contentType))
        }
        parcel.writeString(primeType)
    }

    override fun toString(): String {
        return "IbeatTrackerData(urlOrSectionName=" + urlOrSectionName +
            ", ibeatContentType=" + getIntAsIBeatContentType(ibeatContentType) +
            ", primeType=" + primeType + ")"
    }

    override fun describeContents(): Int {
        return 0
    }
}
