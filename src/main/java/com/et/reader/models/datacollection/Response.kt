/*
 * Holds a nullable answer string, a nullable list of answers and the key of the question they
 * belong to, and moves them through a Parcel. The answers list is written after a presence flag
 * and a count, and the reader checks the flag before reading the list.
 */
package com.et.reader.models.datacollection

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Response(
    @SerializedName("answer") var answer: String?,
    @SerializedName("answers") var answers: List<Answer>?,
    @SerializedName("questionKey") var questionKey: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Response> {

            override fun createFromParcel(parcel: Parcel) = Response(
                parcel.readString(),
                if (parcel.readInt() != 0) mutableListOf<Answer>().apply {
                    // Reads the count that follows the presence flag. An empty list is written as
                    // flag 1 and count 0, while null is flag 0 alone.
                    repeat(parcel.readInt()) {
                        add(
                            it,
                            Answer.CREATOR.createFromParcel(parcel)!!
                        )
                    }
                } else null,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Response>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        answers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // questionKey comes last, after all answer records, and is read back with a non-null
        // assertion.
        parcel.writeString(questionKey)
    }
}
