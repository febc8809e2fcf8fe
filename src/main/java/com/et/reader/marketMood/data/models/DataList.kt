/*
 * Holds one dated entry of parallel count, percent and color lists with an optional index price,
 * parsed from JSON and passed on as a Parcelable or Serializable. writeToParcel lays the fields
 * out in a fixed sequence and createFromParcel reads them back in that same sequence, so any new
 * field must be added at the same position in both.
 */
package com.et.reader.marketMood.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DataList(
    @SerializedName("templateId")
    val templateId: String? = "",
    @SerializedName("tmplName")
    val tmplName: String? = "",
    @SerializedName("count")
    val count: ArrayList<Int> = arrayListOf(),
    @SerializedName("percent")
    val percent: ArrayList<Int> = arrayListOf(),
    @SerializedName("color")
    val color: ArrayList<String> = arrayListOf(),
    @SerializedName("dateStr")
    val dateStr: String? = null,
    @SerializedName("date")
    val date: Number? = null,
    @SerializedName("indexPrice")
    val indexPrice: Double? = null
):Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateId)
        parcel.writeString(tmplName)
        // Each int list is written as its size followed by its items, so [3, 5] becomes 2, 3, 5.
        parcel.writeInt(count.size)
        count.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(percent.size)
        percent.forEach {
            parcel.writeInt(it)
        }
        parcel.writeStringList(color)
        parcel.writeString(dateStr)
        // The Number is stored through Java serialization, which keeps its concrete class for the
        // cast when reading.
        parcel.writeSerializable(date)
        // A leading flag marks whether the optional price follows
        if(indexPrice == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(indexPrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataList> {
        override fun createFromParcel(parcel: Parcel): DataList {
            // The color list is never null when written, so the non-null assertion on it holds for
            // parcels produced by writeToParcel.
            return DataList(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // This reads exactly as many ints as the size prefix gives, into a list
                        // created with that capacity.
                        repeat(size){
                            add(parcel.readInt())
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        repeat(size){
                            add(parcel.readInt())
                        }
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readSerializable() as Number?,
                if(parcel.readInt()==0) null else parcel.readDouble()
            )
        }
        override fun newArray(size: Int): Array<DataList?> {
            return arrayOfNulls(size)
        }
    }

}
