/*
 * Holds a list of category key-value pairs and a default pair, read from JSON and carried across
 * Android components as a Parcelable. The list is written before the default and read back in that
 * same order.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryFilter (

    @SerializedName ("categories")
    val categoryList: ArrayList<KeyValuePair> ?= ArrayList<KeyValuePair>(),


    @SerializedName ("default")
    val defaultCategory: KeyValuePair? = null

): Parcelable, java.io.Serializable {


    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { notnull -> notnull != 0 }?.run{
            parcel.readListElements<KeyValuePair,ArrayList<KeyValuePair>> (KeyValuePair.CREATOR, ::ArrayList)
        },
        parcel.readInt().takeIf { notnull -> notnull != 0 }?.run{
            KeyValuePair.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        categoryList.writeListElements(parcel, flags){
            it.writeToParcel(parcel, flags)
        }


        defaultCategory.writeToParcel(parcel){
            it?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Android finds this companion by its CREATOR name when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CategoryFilter> {
        override fun createFromParcel(parcel: Parcel) =
            CategoryFilter(parcel)


        override fun newArray(size: Int): Array<CategoryFilter?> =
            arrayOfNulls(size)
    }
}
