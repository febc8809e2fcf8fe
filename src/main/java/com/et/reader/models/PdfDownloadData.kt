/*
 * Holds eight optional display strings parsed from JSON through Gson's SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * lists must change together when a field is added or moved.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PdfDownloadData(
    @SerializedName("downloadStartingMsg")
    val downloadStartingMsg: String?,
    @SerializedName("percentDownloadMsg")
    val percentDownloadMsg: String?,
    @SerializedName("downloadSuccessHeader")
    val downloadSuccessHeader: String?,
    @SerializedName("downloadSuccessMsg")
    val downloadSuccessMsg: String?,
    @SerializedName("alreadyDownloadedHeader")
    val alreadyDownloadedHeader: String?,
    @SerializedName("alreadyDownloadedMsg")
    val alreadyDownloadedMsg: String?,
    @SerializedName("alertAutoDismissTime")
    val alertAutoDismissTime: String?,
    @SerializedName("pdfAvailableTime")
    val pdfAvailableTime: String?
) : Parcelable {

    /**
     * writeString accepts null, so a key missing from the JSON comes back as null after the round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadStartingMsg)
        parcel.writeString(percentDownloadMsg)
        parcel.writeString(downloadSuccessHeader)
        parcel.writeString(downloadSuccessMsg)
        parcel.writeString(alreadyDownloadedHeader)
        parcel.writeString(alreadyDownloadedMsg)
        parcel.writeString(alertAutoDismissTime)
        parcel.writeString(pdfAvailableTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PdfDownloadData> {
        override fun createFromParcel(parcel: Parcel): PdfDownloadData {
            // Arguments are positional: the first readString fills downloadStartingMsg and the
            // eighth fills pdfAvailableTime, so swapping two lines still compiles but swaps the
            // messages.
            return PdfDownloadData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PdfDownloadData?> {
            return arrayOfNulls(size)
        }
    }
}
