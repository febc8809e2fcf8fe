/*
 * Holds a market-mood response decoded by Gson and makes it Parcelable: labels, overview data
 * rows, an optional page summary read from either pageSummary or pagesummary, a message, search
 * results and an optional status code. The writer and CREATOR.createFromParcel walk the fields in
 * the same order. Non-null lists are written as a count followed by each element's own parcel
 * form, and the two nullable fields are guarded by presence flags.
 */
package com.et.reader.marketMood.data.models


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MBDataModel(@SerializedName("labels") val labels: ArrayList<String> = arrayListOf(),
                       @SerializedName("dataList") val overviewDataList: ArrayList<DataList> = arrayListOf(),
                       @SerializedName(value = "pageSummary", alternate = ["pagesummary"]) val pageSummary: PageSummary? = null,
                       @SerializedName("message") val message: String? = null,
                       @SerializedName("searchresult") val searchResult: ArrayList<SearchResult> = arrayListOf(),
                       @SerializedName("statusCode") val statusCode: Long? = null) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(labels)
        // The count prefix lets the reader presize its ArrayList and call the DataList creator
        // exactly that many times.
        parcel.writeInt(overviewDataList.size)
        for (item in overviewDataList) {
            item.writeToParcel(parcel, flags)
        }
        // Nullable values are preceded by a 0/1 presence flag
        if (pageSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pageSummary.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeInt(searchResult.size)
        for (item in searchResult) {
            item.writeToParcel(parcel, flags)
        }
        if (statusCode == null) {
            parcel.writeInt(0)
            // A null status code ends the parcel with just the 0 flag, while 200 would be written
            // as 1 followed by the long 200.
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MBDataModel> {
        override fun createFromParcel(parcel: Parcel): MBDataModel {
            // labels is never null on the write side, so the stored length is at least zero and
            // this non-null assertion holds.
            val labels = parcel.createStringArrayList()!!
            val dataListSize = parcel.readInt()
            val overviewDataList = ArrayList<DataList>(dataListSize)
            repeat(dataListSize) { overviewDataList.add(DataList.CREATOR.createFromParcel(parcel)) }
            // The PageSummary creator is looked up through parcelize's parcelableCreator rather
            // than through a named CREATOR.
            val pageSummary = if (parcel.readInt() == 0) null else parcelableCreator<PageSummary>().createFromParcel(parcel)
            val message = parcel.readString()
            val searchResultSize = parcel.readInt()
            val searchResult = ArrayList<SearchResult>(searchResultSize)
            repeat(searchResultSize) { searchResult.add(SearchResult.CREATOR.createFromParcel(parcel)) }
            val statusCode = if (parcel.readInt() != 0) parcel.readLong() else null
            return MBDataModel(labels, overviewDataList, pageSummary, message, searchResult, statusCode)
        }

        override fun newArray(size: Int): Array<MBDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
