/*
 * Wraps the list found under the JSON key items and parcels it as a count followed by each
 * element's own fields. writeToParcel and the Creator must stay in step: the reader takes the
 * count first, then calls the element CREATOR that many times.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class SlikeIdToDataModel(
    @SerializedName("items")
    var items: List<SlikeIdToDataUnitModel>
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For two items the parcel holds 2, then the first item's five strings, then the second's
        // five.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<SlikeIdToDataModel> {
        override fun createFromParcel(parcel: Parcel): SlikeIdToDataModel {
            val size = parcel.readInt()
            val list = ArrayList<SlikeIdToDataUnitModel>(size)
            for (index in 0 until size) {
                list.add(SlikeIdToDataUnitModel.CREATOR.createFromParcel(parcel))
            }
            return SlikeIdToDataModel(list)
        }

        override fun newArray(size: Int): Array<SlikeIdToDataModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SlikeIdToDataModel> = Creator()
    }
}
