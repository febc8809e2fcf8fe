/*
 * Wraps a questionnaire payload with a status code and a user uuid, all nullable, as parsed by
 * Gson and passed as a Parcelable. The nested object and the Int field each get a leading presence
 * int, 0 for null and 1 for present. The nullable string is written directly. createFromParcel
 * mirrors this sequence.
 */
package com.et.reader.models.datacollection

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class OBDCQuestionaireModel(
    @SerializedName("questionnaireDto")
    var questionnaireDto: QuestionnaireDto?,
    @SerializedName("statusCode")
    var statusCode: Int?,
    @SerializedName("userUuid")
    var userUuid: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null questionnaireDto writes only 0, which tells the reader to skip
            // QuestionnaireDto.CREATOR entirely.
            if (questionnaireDto == null) {
                writeInt(0)
            } else {
                writeInt(1)
                (questionnaireDto)?.writeToParcel(this, flags)
            }
            if (statusCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // statusCode is non-null in this branch, so the value follows the 1 marker; for
                // example, 5 is written as 1 then 5.
                statusCode?.let { writeInt(it) }!!
            }
            // writeString accepts null, so userUuid needs no marker and comes back as null when it
            // was null.
            writeString(userUuid)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OBDCQuestionaireModel?> =
            object : Parcelable.Creator<OBDCQuestionaireModel?> {
                override fun createFromParcel(parcel: Parcel): OBDCQuestionaireModel {
                    // Each marker is read before deciding whether a value follows, and
                    // left-to-right argument evaluation keeps these reads aligned with the write
                    // order.
                    return OBDCQuestionaireModel(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            QuestionnaireDto.CREATOR.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<OBDCQuestionaireModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
