/*
 * Holds an optional RefinitiveStockReportResponse, mapped from the JSON key
 * refinitiveMetaByCompanyId, and parcels it as a BusinessObject. Because the field may be null,
 * the write side puts a presence flag before the payload, and the Creator checks that flag before
 * calling the response's CREATOR.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class StockReportPDFData(
    @SerializedName("refinitiveMetaByCompanyId") val refinitiveStockReportResponse: RefinitiveStockReportResponse?,
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the response follows.
        val response = refinitiveStockReportResponse
        if (response == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        response.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<StockReportPDFData> {
        /**
         * Any flag other than 0 counts as present, and the flag must be read before the response's
         * fields, or they would be parsed one int out of step.
         */
        override fun createFromParcel(parcel: Parcel): StockReportPDFData =
            StockReportPDFData(
                if (parcel.readInt() == 0) null
                else RefinitiveStockReportResponse.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<StockReportPDFData?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockReportPDFData> = Creator()
    }
}
