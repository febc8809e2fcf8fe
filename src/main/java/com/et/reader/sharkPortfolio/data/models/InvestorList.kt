package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The "investorlist" block of a shark-portfolio response: the investors shown on the investors
 * tab and the page summary used for loading more.
 */
data class InvestorList(
    @SerializedName("investorDataList") var investorDataList: ArrayList<InvestorData>? = arrayListOf(),
    @SerializedName("pageSummaryInfo") var pageSummaryInfo: PageSummaryInfo? = null,
) : Parcelable, Serializable {
    // A presence flag precedes each field; the list is stored as its size followed by the items.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<InvestorData>(size).apply {
                repeat(size) { add(InvestorData.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else PageSummaryInfo.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = investorDataList
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        val summary = pageSummaryInfo
        if (summary == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            summary.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InvestorList> {
        override fun createFromParcel(parcel: Parcel): InvestorList {
            return InvestorList(parcel)
        }

        override fun newArray(size: Int): Array<InvestorList?> {
            return arrayOfNulls(size)
        }
    }
}
