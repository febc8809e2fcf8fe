/*
 * Holds one page of stock report results parsed from JSON by Gson and passes it between Android
 * components as a Parcelable. writeToParcel emits the seven fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, since the parcel stores no field
 * names. Adding or reordering a field requires matching edits in both methods.
 */
package com.et.reader.stockreport.models.response


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.stockreport.models.request.StockReportRequest
import com.google.gson.annotations.SerializedName

data class StockReportListResponse(
    @SerializedName("allowSortFields")
    val allowSortFields: List<ScripSortData>?,
    @SerializedName("dataList")
    val dataList: List<CompaniesList>?,
    @SerializedName("pageSummary")
    val pageSummary: PageSummary?,
    @SerializedName("requestObj")
    val requestObj: StockReportRequest?,
    @SerializedName("screenerDetail")
    val screenerDetail: ScreenerDetail?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("totalRecords")
    val totalRecords: Int?
): Parcelable {
    /**
     * Rebuilds an instance from a parcel; a misaligned read shifts every later field, so each read
     * must mirror a write in writeToParcel.
     */
    class Creator : Parcelable.Creator<StockReportListResponse> {
        override fun createFromParcel(parcel: Parcel): StockReportListResponse{
            // Every nullable value is preceded by a presence flag, 0 meaning null
            val allowSortFields: ArrayList<ScripSortData>? = if (parcel.readInt() == 0) {
                null
            } else {
                // The element count follows the presence flag; an empty list is written as flag 1
                // and size 0, and comes back as an empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<ScripSortData>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<ScripSortData>().createFromParcel(parcel))
                }
                list
            }
            val dataList: ArrayList<CompaniesList>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CompaniesList>(size)
                for (i in 0 until size) {
                    list.add(CompaniesList.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Constructor arguments are evaluated left to right, so the remaining flags and values
            // are consumed in declaration order.
            return StockReportListResponse(
                allowSortFields,
                dataList,
                if (parcel.readInt() == 0) null else PageSummary.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<StockReportRequest>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ScreenerDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StockReportListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockReportListResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val allowSortFields = this.allowSortFields
        if (allowSortFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the items so createFromParcel knows how many elements to read.
            dest.writeInt(allowSortFields.size)
            for (item in allowSortFields) {
                item.writeToParcel(dest, flags)
            }
        }
        val dataList = this.dataList
        if (dataList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dataList.size)
            for (item in dataList) {
                item.writeToParcel(dest, flags)
            }
        }
        // Nested objects write themselves in place, so their own layout must agree with the
        // CREATOR used to read them back.
        val pageSummary = this.pageSummary
        if (pageSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pageSummary.writeToParcel(dest, flags)
        }
        val requestObj = this.requestObj
        if (requestObj == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            requestObj.writeToParcel(dest, flags)
        }
        val screenerDetail = this.screenerDetail
        if (screenerDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            screenerDetail.writeToParcel(dest, flags)
        }
        // Int fields use the same flag scheme as objects, writing the raw value after flag 1.
        val statusCode = this.statusCode
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusCode)
        }
        val totalRecords = this.totalRecords
        if (totalRecords == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalRecords)
        }
    }
}
