/*
 * Bundles a page of recent deals, each an InvestorData, with its PageSummaryInfo. Gson fills the
 * list from either listRecentDeals or recentDealsInfo. The Parcel constructor and writeToParcel
 * share one layout: the list size, then each item through InvestorData's own parcel methods, then
 * a presence flag and the summary.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class RecentDealsInfo(
    @SerializedName(value = "listRecentDeals", alternate = ["recentDealsInfo"]) var listRecentDeals: ArrayList<InvestorData> = arrayListOf(),
    @SerializedName("pageSummaryInfo") var pageSummaryInfo: PageSummaryInfo? = PageSummaryInfo(),
) : Parcelable, Serializable {
    // The list is stored as its size followed by the items; a presence flag precedes the page summary
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<InvestorData>(size).apply {
                // Reading exactly size items leaves the parcel at the summary flag. For example,
                // two deals give 2, then two InvestorData records, then 1 and the summary fields.
                repeat(size) { add(InvestorData.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else PageSummaryInfo.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listRecentDeals.size)
        listRecentDeals.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Copying the var into a local lets the null check smart-cast it, because a mutable
        // property could change between the check and the call.
        val summary = pageSummaryInfo
        if (summary == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            summary.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecentDealsInfo> {
        override fun createFromParcel(parcel: Parcel): RecentDealsInfo {
            return RecentDealsInfo(parcel)
        }

        override fun newArray(size: Int): Array<RecentDealsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
