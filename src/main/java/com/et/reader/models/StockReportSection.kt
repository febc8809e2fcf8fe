/*
 * Describes one stock-report section: seven required text fields, with JSON "tn" mapped to
 * template, plus an optional list of StockReportSectionData items. writeToParcel and Creator must
 * stay in lockstep: seven strings in declaration order, then a presence int, a count and each
 * item. getStockReportBenefits builds a new section from the same text, passing each item through
 * getStockReportBenefitsForSubsModule.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class StockReportSection(
    @SerializedName("tn") val template: String,
    val title: String,
    val subTitle: String,
    val footerText: String,
    val footerSubText: String,
    val sampleReport: String,
    val title2: String,
    @SerializedName("items") val sectionItems: ArrayList<StockReportSectionData>?
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockReportSection> = Creator()
    }

    class Creator : Parcelable.Creator<StockReportSection> {
        override fun createFromParcel(parcel: Parcel): StockReportSection {
            
            // The seven strings are read in the order writeToParcel writes them, and each !!
            // throws if that slot holds a null string.
            return StockReportSection(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else {
                    // The count comes right after the presence flag. For example, a flag of 1 and
                    // a count of 3 reads three items back-to-back, while a flag of 0 yields null
                    // rather than an empty list.
                    val size = parcel.readInt()
                    val list = ArrayList<StockReportSectionData>(size)
                    for (index in 0 until size) {
                        list.add(StockReportSectionData.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<StockReportSection?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(template)
            it.writeString(title)
            it.writeString(subTitle)
            it.writeString(footerText)
            it.writeString(footerSubText)
            it.writeString(sampleReport)
            it.writeString(title2)

            // Presence flag, then the item count and the items themselves
            sectionItems?.let { sectionItems ->
                parcel.writeInt(1)
                parcel.writeInt(sectionItems.size)
                sectionItems.forEach{ sectionItem -> sectionItem.writeToParcel(parcel, flags)}
            } ?: parcel.writeInt(0)
        }
    }

    /**
     * A null sectionItems produces an empty list, not null, in the returned section, and this
     * section is left unchanged.
     */
    fun getStockReportBenefits() : StockReportSection{
        var stockReportSectionDataList = ArrayList<StockReportSectionData>()
        sectionItems?.forEach { item ->
            stockReportSectionDataList.add(item.getStockReportBenefitsForSubsModule())
        }
        return StockReportSection(template,title,subTitle,footerText,footerSubText,sampleReport,title2,stockReportSectionDataList)
    }

}
