/*
 * Holds one watchlist page response read by Gson: a status, the entries, the sortable fields, a
 * page summary and the request object. mapToUiModel converts it into a ScripViewDetailUiModel, and
 * each nested object maps itself. Parcelling is written by hand: the Parcel constructor reads the
 * same sequence that writeToParcel writes, so the two must change together.
 */
package com.et.reader.watchlist.models


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.et.reader.scrip_view_component.data.PageSummaryData
import com.et.reader.scrip_view_component.data.ScripSortData
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel

data class WatchlistHomeDetailData(
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("dataList")
    var dataList: ArrayList<WatchlistDetailData> = ArrayList(),
    @SerializedName("allowSortFields")
    var allowSortFields: ArrayList<ScripSortData>? = ArrayList(),
    @SerializedName("pageSummary")
    var pageSummary: PageSummaryData? = PageSummaryData(null, null, null, null),
    @SerializedName("requestObj")
    var requestObj: RequestObj = RequestObj()
) : Serializable, Parcelable {

    /**
     * viewDetail is always null here, and a null allowSortFields becomes an empty list so the UI
     * model never receives null.
     */
    fun mapToUiModel(): ScripViewDetailUiModel {
        return ScripViewDetailUiModel(
            requestObj = requestObj.mapToUiModel(),
            viewDetail = null,
            dataList = dataList.map { it.mapToUiModel() },
            pageSummary = pageSummary,
            allowSortFields = allowSortFields ?: arrayListOf()
        )
    }

    // Lists are stored as a size followed by the items; the nullable list is preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<WatchlistDetailData>(size).apply {
                // WatchlistDetailData's creator rebuilds each entry by reading what
                // item.writeToParcel wrote in the loop of writeToParcel.
                repeat(size) { add(WatchlistDetailData.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { flag ->
            if (flag == 0) null else parcel.readInt().let { size ->
                ArrayList<ScripSortData>(size).apply {
                    // This is only read when the preceding flag is non-zero. Each item is rebuilt
                    // by the creator that parcelableCreator finds for ScripSortData.
                    repeat(size) { add(parcelableCreator<ScripSortData>().createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<PageSummaryData>().createFromParcel(parcel) },
        RequestObj.CREATOR.createFromParcel(parcel)
    )


    /**
     * The layout is statusCode, then the list size followed by the entries, then a 0/1 flag with
     * the size and entries of the sort fields, then a 0/1 flag with the summary, and finally
     * requestObj. For two entries and null sort fields this writes statusCode, 2, two entries, 0,
     * then the summary part.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusCode)
        parcel.writeInt(dataList.size)
        for (item in dataList) {
            item.writeToParcel(parcel, flags)
        }
        val sortFields = allowSortFields
        if (sortFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortFields.size)
            for (item in sortFields) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The flag tells the reader whether a summary follows; the write just below only adds data
        // when the flag is 1.
        if (pageSummary == null) {
            parcel.writeInt(0)
        } else parcel.writeInt(1)
        pageSummary?.writeToParcel(parcel, flags)
        // requestObj is non-null, so it is written last with no flag, and RequestObj.CREATOR reads
        // it last.
        requestObj.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchlistHomeDetailData> {
        override fun createFromParcel(parcel: Parcel): WatchlistHomeDetailData {
            return WatchlistHomeDetailData(parcel)
        }

        override fun newArray(size: Int): Array<WatchlistHomeDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
