/*
 * Holds a list of investor key change entries plus page summary details, parsed by Gson and
 * carried in a Parcel. The list is written as a count followed by the items, then the summary
 * behind a presence flag, and createFromParcel reads them back in that order.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class InvestorKeyChanges(
    @SerializedName("investorKeyChangesData")
    var investorKeyChangesData: ArrayList<InvestorData> = arrayListOf(),
    @SerializedName("pageSummaryInfo")
    var pageSummaryInfo: PageSummaryInfo? = PageSummaryInfo(),) :  Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each item without a per-item null marker
        parcel.writeInt(investorKeyChangesData.size)
        for (item in investorKeyChangesData) {
            item.writeToParcel(parcel, flags)
        }
        if (pageSummaryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // pageSummaryInfo is a var, so Kotlin cannot smart-cast it after the null check and
            // needs !!.
            pageSummaryInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvestorKeyChanges> {
        override fun createFromParcel(parcel: Parcel): InvestorKeyChanges {
            val size = parcel.readInt()
            // The list is sized to the stored count; a count of 0 gives an empty list, and repeat
            // runs no times.
            val list = ArrayList<InvestorData>(size)
            repeat(size) {
                list.add(InvestorData.CREATOR.createFromParcel(parcel))
            }
            return InvestorKeyChanges(
                list,
                if (parcel.readInt() == 0) null else PageSummaryInfo.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InvestorKeyChanges?> {
            return arrayOfNulls(size)
        }
    }
}
