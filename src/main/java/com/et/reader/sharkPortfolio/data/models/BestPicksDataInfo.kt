/*
 * Bundles a list of investor entries with a page summary and parcels them in that order. The list
 * is non-null, so it is written as a bare count followed by the items, while the summary gets a
 * presence int. createFromParcel reads the count, rebuilds the list, then checks the flag.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class BestPicksDataInfo(

    @SerializedName("bestPicksListInfo")
    var bestPicksListInfo: ArrayList<InvestorData> = arrayListOf(),

    @SerializedName( "pageSummaryInfo")
    var pageSummaryInfo: PageSummaryInfo? = PageSummaryInfo(),


    ) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag is written, so an empty list writes just 0 and the reader builds an
        // empty list from it.
        dest.writeInt(bestPicksListInfo.size)
        bestPicksListInfo.forEach { it.writeToParcel(dest, flags) }
        dest.apply {
            pageSummaryInfo?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BestPicksDataInfo> {
        override fun createFromParcel(parcel: Parcel): BestPicksDataInfo {
            // The list must be read in full before the flag, because its items lie between the
            // count and the summary flag.
            val size = parcel.readInt()
            val list = ArrayList<InvestorData>(size)
            repeat(size) { list.add(InvestorData.CREATOR.createFromParcel(parcel)) }
            return BestPicksDataInfo(
                list,
                parcel.readInt().let {
                    if (it == 0) null else PageSummaryInfo.CREATOR.createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<BestPicksDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
