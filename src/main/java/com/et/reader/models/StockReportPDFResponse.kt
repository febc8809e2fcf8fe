/*
 * Holds an optional StockReportPDFData, parsed from the JSON key "data". It parcels that value as
 * a presence int followed by the nested object's fields, and Creator reads them back in the same
 * order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class StockReportPDFResponse (

    @SerializedName("data")
    val stockReportPDFData : StockReportPDFData?

) : BusinessObject(), Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<StockReportPDFResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel : Parcel, i : Int) {
        // When data exists, this writes 1 and returns early, so 0 is written only for null.
        // createFromParcel reads this int before handing off to StockReportPDFData.CREATOR.
        stockReportPDFData?.let { stockReportPDFData ->
            parcel.writeInt(1)
            stockReportPDFData.writeToParcel(parcel, i)
            return
        }
        parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<StockReportPDFResponse> {
    
        override fun createFromParcel(parcel : Parcel) : StockReportPDFResponse {
            return StockReportPDFResponse(
                if (parcel.readInt() == 0) null else StockReportPDFData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size : Int) = arrayOfNulls<StockReportPDFResponse>(size)

    }

}
