/*
 * Wraps optional stock increase/decrease data and entry/exit data, parsed by Gson. Each object is
 * parcelled as a 0/1 presence flag followed by its data, if present, in the same order on write
 * and read.
 */
package com.et.reader.sharkPortfolio.data.models


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class LoadMoreDataInfo(
    @SerializedName(value = "stockIncreaseDataInfo", alternate = ["stockDecreaseDataInfo"])
    val stockIncreaseDataInfo: StockIncreaseDecreaseData? = null,
    @SerializedName("entryExitDataInfo")
    val entryExitDataInfo: EntryExitDataInfo? = null
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadMoreDataInfo> = object : Parcelable.Creator<LoadMoreDataInfo> {
            override fun createFromParcel(source: Parcel): LoadMoreDataInfo = LoadMoreDataInfo(
                    if (source.readInt() == 0) null else parcelableCreator<StockIncreaseDecreaseData>().createFromParcel(source),
                if (source.readInt() == 0) null else EntryExitDataInfo.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<LoadMoreDataInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(stockIncreaseDataInfo == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            stockIncreaseDataInfo.writeToParcel(dest,flags)
        }

        if(entryExitDataInfo == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            entryExitDataInfo.writeToParcel(dest,flags)
        }

    }
}
