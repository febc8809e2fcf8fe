/*
 * Carries one filter definition received as JSON through Gson field names and moves it between
 * Android components as a Parcelable or through Java serialization. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order: the six string and
 * list fields, then the optional dValues, then the optional allValues list. Nested IdNameData
 * entries are written and read by their own parcel methods.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class FilterData(@SerializedName("dFilterType") val dFilterType: String? = "",
                      @SerializedName("dFilterValues") val dFilterValues: List<String>? = arrayListOf(),
                      @SerializedName("dFilterName") val dFilterName: String? = "",
                      @SerializedName("fu") val fu: String? = "",
                      @SerializedName("fu_upd") val fuUpd: String?,
                      @SerializedName("isHidden") val isHidden: String?,
                      @SerializedName("dValues") val dValues: IdNameData?,
                      @SerializedName("allValues") val allValues: List<IdNameData>? = arrayListOf()) : Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dFilterType)
        // A null list is written as length -1, and createStringArrayList on the read side turns
        // that back into null.
        parcel.writeStringList(dFilterValues)
        parcel.writeString(dFilterName)
        parcel.writeString(fu)
        parcel.writeString(fuUpd)
        parcel.writeString(isHidden)
        // Nullable values are preceded by a 0/1 presence flag
        if (dValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dValues.writeToParcel(parcel, flags)
        }
        if (allValues == null) {
            parcel.writeInt(0)
            // Nothing follows a null allValues, so the reader stops after reading the 0 flag.
            return
        }
        parcel.writeInt(1)
        // The count comes before the entries: for two entries the parcel holds 1, then 2, then
        // each entry's id and name.
        parcel.writeInt(allValues.size)
        for (value in allValues) {
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            val dFilterType = parcel.readString()
            val dFilterValues = parcel.createStringArrayList()
            val dFilterName = parcel.readString()
            val fu = parcel.readString()
            val fuUpd = parcel.readString()
            val isHidden = parcel.readString()
            val dValues = if (parcel.readInt() == 0) null else IdNameData.CREATOR.createFromParcel(parcel)
            // Reads the flag, then the count, then exactly that many IdNameData entries, mirroring
            // the writer.
            val allValues = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<IdNameData>(size).apply {
                    repeat(size) { add(IdNameData.CREATOR.createFromParcel(parcel)) }
                }
            } else {
                null
            }
            return FilterData(dFilterType, dFilterValues, dFilterName, fu, fuUpd, isHidden, dValues, allValues)
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }
}
