/*
 * Carries a questionnaire's hit count, id, last-shown time, noShow flag, screens and dialog
 * seconds, mapped from JSON by Gson names, and moves them through a Parcel. writeToParcel and
 * CREATOR.createFromParcel share one field order. The nullable screens list is written after a
 * presence flag, so null and empty lists stay distinct when read back.
 */
package com.et.reader.models.datacollection

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class QuestionnaireDto(
    @SerializedName("hitCount") var hitCount: Int,
    @SerializedName("id") var id: String,
    @SerializedName("lastShownDate") var lastShownDate: Long,
    @SerializedName("noShow") var noShow: Boolean,
    @SerializedName("screens") var screens: List<Screen>?,
    @SerializedName("secondsOpenDialog") var secondsOpenDialog: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionnaireDto> {

            override fun createFromParcel(parcel: Parcel) = QuestionnaireDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                (parcel.readInt() != 0),
                if (parcel.readInt() != 0) mutableListOf<Screen>().apply {
                    // This runs only after a nonzero presence flag, and the next int is the
                    // element count. The index passed to add equals the number of screens already
                    // added, so each screen is appended at the end.
                    repeat(parcel.readInt()) {
                        add(
                            it,
                            Screen.CREATOR.createFromParcel(parcel)
                        )
                    }
                } else null,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<QuestionnaireDto>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hitCount)
        parcel.writeString(id)
        parcel.writeLong(lastShownDate)
        parcel.writeInt((if (noShow) 1 else 0))
        // Null screens write a single 0. A list of three writes 1, then 3, then three screen
        // records, which is the layout the reader expects.
        screens?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeInt(secondsOpenDialog)
    }
}
