package com.et.reader.tts

import android.os.Parcel
import android.os.Parcelable

/**
 * textChunks may be empty; the count written is then 0 and no chunk data follows.
 */
data class TTSPlayable(val id: String, val originalText: String, val title: String,val textChunks: List<TextChunk>) : Parcelable {
    // Chunks are stored as a count followed by each chunk's own parcel data
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { TextChunk.CREATOR.createFromParcel(parcel) }
    )

    /**
     * The write order must match the Parcel constructor: three strings, then the chunk count, then
     * each chunk's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(originalText)
        parcel.writeString(title)
        parcel.writeInt(textChunks.size)
        for (chunk in textChunks) {
            chunk.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TTSPlayable> {
        override fun createFromParcel(parcel: Parcel): TTSPlayable {
            return TTSPlayable(parcel)
        }

        override fun newArray(size: Int): Array<TTSPlayable?> {
            return arrayOfNulls(size)
        }
    }
}
