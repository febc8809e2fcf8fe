/*
 * Holds a statusCode and exists pair that Gson maps from JSON and Android passes around as a
 * Parcelable. Both fields may be null, and the parcel keeps a null exists apart from false.
 */
package com.et.reader.pdfDownload.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PdfAvailableResponseModel(
    @SerializedName("statusCode") val statusCode: String?,
    @SerializedName("exists") val exists: Boolean?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(statusCode)
        // A leading 0 means null; otherwise a 1 is followed by the value as 1 or 0.
        if (exists == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (exists) 1 else 0)
        }

    }

    class Creator : Parcelable.Creator<PdfAvailableResponseModel> {
        override fun createFromParcel(parcel: Parcel): PdfAvailableResponseModel {
            // Reads in the order writeToParcel writes: statusCode, then the null flag, then exists
            // only when the flag is nonzero.
            return PdfAvailableResponseModel(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<PdfAvailableResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfAvailableResponseModel> = Creator()
    }
}
