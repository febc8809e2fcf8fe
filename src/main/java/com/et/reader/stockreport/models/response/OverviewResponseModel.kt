/*
 * Holds one overview section of a stock report: its name, type, counts and a list of CompaniesList
 * items, plus a local flag that marks a disclaimer row. writeToParcel goes field by field. It
 * writes two strings, then totalRecords and id with presence flags, then a presence-flagged list
 * with its size whose items write themselves inline, and last the flag as 0 or 1. CREATOR reads
 * the same sequence back, so any added field must be written and read at the same position.
 */
package com.et.reader.stockreport.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OverviewResponseModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("totalRecords")
    val totalRecords: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("dataList")
    val companiesList: List<CompaniesList>? = null,
    var isDisclaimerItem: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        if (totalRecords == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalRecords)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (companiesList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(companiesList.size)
            // Each CompaniesList in turn writes its own nested CompanyData list, so one section
            // parcels the whole tree.
            companiesList.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (isDisclaimerItem) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OverviewResponseModel> {
        override fun createFromParcel(parcel: Parcel): OverviewResponseModel = OverviewResponseModel(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<CompaniesList>(size).also { list ->
                    repeat(size) { list.add(CompaniesList.CREATOR.createFromParcel(parcel)) }
                }
            },
            (parcel.readInt() != 0)
        )

        override fun newArray(size: Int): Array<OverviewResponseModel?> = arrayOfNulls(size)
    }
}
