/*
 * Top-level search result that nests an optional StockReportPDFResponse under the JSON key
 * "etmarketsresponse". Parceling stacks the flags: this class writes its own presence int, then
 * StockReportPDFResponse writes another before its data. Reading must therefore start from
 * StockReportPDFSearch.CREATOR.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class StockReportPDFSearch(

    @SerializedName("etmarketsresponse")
    val stockReportPDFResponse: StockReportPDFResponse?
) : BusinessObject(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockReportPDFSearch> = Creator()
    }

    class Creator : Parcelable.Creator<StockReportPDFSearch> {

        override fun createFromParcel(parcel: Parcel): StockReportPDFSearch {
            return StockReportPDFSearch(
                if (parcel.readInt() == 0) null
                else StockReportPDFResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StockReportPDFSearch>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null response becomes a single 0, and anything else becomes 1 plus the nested layout.
        stockReportPDFResponse?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
            return
        }
        parcel.writeInt(0)
    }
    
}
