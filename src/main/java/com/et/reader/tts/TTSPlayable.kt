/*
 * Holds one article to be read aloud (id, title, full text and the chunks cut from it) and passes
 * it between components as a Parcelable. When only the text is given, splitIntoChunks builds the
 * chunks, each recording its start and end position in originalText, so together they cover the
 * text end to end.
 */
package com.et.reader.tts

import android.os.Parcel
import android.os.Parcelable
import android.speech.tts.TextToSpeech

data class TTSPlayable(val id: String, val originalText: String, val title: String,val textChunks: List<TextChunk>) : Parcelable {
    // Chunks are stored as a count followed by each chunk's own parcel data
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { TextChunk.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Splits originalText into back-to-back chunks of at most a quarter of the engine's input
     * limit, cut after a sentence end, else a line break (in the last 200 chars), else a space.
     */
    constructor(id: String, originalText: String, title: String) : this(id, originalText, title, splitIntoChunks(originalText))

    /**
     * Fields are written in the order the Parcel constructor reads them, and the chunk count comes
     * first so it knows how many chunks to read.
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

        private fun splitIntoChunks(text: String): List<TextChunk> {
            val maxLength = TextToSpeech.getMaxSpeechInputLength() / 4
            val chunks = ArrayList<TextChunk>()
            var i = 0
            while (i < text.length) {
                var end = i + maxLength
                if (end > text.length) {
                    end = text.length
                } else {
                    val searchFrom = end - 200
                    val sentence = text.indexOf(". ", searchFrom)
                    val line = text.indexOf("\n", searchFrom)
                    val space = text.lastIndexOf(" ", end)
                    // The range test rejects -1 (not found) and any match at or past end. The
                    // earliest ". " in the window wins: if maxLength were 1000, the window starts
                    // at 800, and a ". " at 850 gives end 852.
                    if (sentence in 0 until end) {
                        end = sentence + 2
                    } else if (line in 0 until end) {
                        end = line + 1
                    } else if (space >= i) {
                        end = space + 1
                    }
                }
                // endIndex is exclusive and becomes the next start, so chunks sit back to back.
                chunks.add(TextChunk(text.substring(i, end), i, end))
                i = end
            }
            return chunks
        }
    }
}
