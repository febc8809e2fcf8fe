/*
 * Holds a list of InvestorData with a last-updated quarter string and an optional page summary,
 * parsed by Gson. It is parcelled as the quarter string, the list size and each InvestorData, then
 * a 0/1 flag and the summary, and read back in that order.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MostHoldCompanyInfo(
    @SerializedName(value = "lastUpdatedQtr")
    var lastUpdatedQtr: String? = null,
    @SerializedName("mostHoldStockData")
    var mostHoldStockData: ArrayList<InvestorData> = arrayListOf(),
    @SerializedName("pageSummaryInfo")
    var pageSummaryInfo: PageSummaryInfo? = null
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MostHoldCompanyInfo> = object : Parcelable.Creator<MostHoldCompanyInfo> {
            override fun createFromParcel(source: Parcel): MostHoldCompanyInfo = MostHoldCompanyInfo(
                source.readString(),
                run {
                    val size = source.readInt()
                    val list = ArrayList<InvestorData>(size)
                    repeat(size) {
                        list.add(InvestorData.CREATOR.createFromParcel(source))
                    }
                    list
                },
                if (source.readInt() == 0) null else PageSummaryInfo.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<MostHoldCompanyInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lastUpdatedQtr)
        // The list is non-null, so unlike the summary it gets no presence flag. An empty list
        // writes just a size of 0 and reads back as an empty list.
        dest.writeInt(mostHoldStockData.size)
        mostHoldStockData.forEach {
            it.writeToParcel(dest, flags)
        }
        // A local copy is needed because the property is a var, which Kotlin cannot smart-cast
        // after the null check.
        val pageSummaryInfo = this.pageSummaryInfo
        if (pageSummaryInfo == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            pageSummaryInfo.writeToParcel(dest, flags)
        }

    }
}
