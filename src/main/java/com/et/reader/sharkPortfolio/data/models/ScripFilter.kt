/*
 * Describes one scrip filter read from JSON, made of a type, a list of values, a name, fu, fu_upd
 * and a hidden flag, and lets it travel in a Parcel or by Java serialization. The Parcel
 * constructor reads six values in exactly the order writeToParcel writes them.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ScripFilter(
    @SerializedName("dFilterType") val dFilterType: String,
    @SerializedName("dFilterValues") val dFilterValues: List<String>? = ArrayList(),
    @SerializedName("dFilterName") val dFilterName: String,
    @SerializedName("fu") val fu: String,
    @SerializedName("fu_upd") val fuUpd: String,
    @SerializedName("isHidden") val isHidden: String?) : Parcelable, Serializable {

    /**
     * Every string except isHidden is asserted non-null with !!, so a parcel missing one throws;
     * the value list and isHidden may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dFilterType)
        writeStringList(dFilterValues)
        writeString(dFilterName)
        writeString(fu)
        writeString(fuUpd)
        writeString(isHidden)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ScripFilter> {
        override fun createFromParcel(parcel: Parcel) = ScripFilter(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ScripFilter?>(size)
    }
}
