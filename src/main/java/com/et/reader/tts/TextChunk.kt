/*
 * Holds one piece of an article's text together with its start and exclusive end position in the
 * full text, and can be written to and read from a Parcel.
 */
package com.et.reader.tts

import android.os.Parcel
import android.os.Parcelable

data class TextChunk(val text: String, val startIndex:Int, val endIndex:Int) : Parcelable {
    /**
     * The read order must match the write order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(startIndex)
        parcel.writeInt(endIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextChunk> {
        override fun createFromParcel(parcel: Parcel): TextChunk {
            return TextChunk(parcel)
        }

        override fun newArray(size: Int): Array<TextChunk?> {
            return arrayOfNulls(size)
        }
    }
}
