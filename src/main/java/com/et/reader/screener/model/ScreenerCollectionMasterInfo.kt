/*
 * Holds an optional list of collection records, carries it through an Android Parcel and filters
 * it into ScreenerCollection objects. The parcel constructor must read values in exactly the order
 * writeToParcel writes them.
 */
package com.et.reader.screener.model

import android.os.Parcel
import android.os.Parcelable

data class ScreenerCollectionMasterInfo(
    val listScreenerCollectionMasterDataInfo: List<ScreenerCollectionMasterDataInfo>? = null
) : Parcelable {
    /**
     * Reads 0 back as null. Otherwise the next int is the element count, and each element is
     * rebuilt by its own class's CREATOR.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<ScreenerCollectionMasterDataInfo>(size).apply {
                repeat(size) { add(ScreenerCollectionMasterDataInfo.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    // Writes a presence flag, then the list size followed by each element.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = listScreenerCollectionMasterDataInfo
        if (list == null) {
            parcel.writeInt(0)
            // Stops here so that no size follows the 0 flag, matching the reader.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null, not an empty list, when the source list is null or empty. When no record
     * passes the filter, it returns an empty list instead.
     */
    fun getScreenerCollectionList(): ArrayList<ScreenerCollection>? {
        val screenerCollectionList = ArrayList<ScreenerCollection>()
        if (listScreenerCollectionMasterDataInfo.isNullOrEmpty()) {
            return null
        }
        listScreenerCollectionMasterDataInfo?.forEach {
            // A record is kept only if collectionActive is 1 and it has screeners or child
            // collection data. For example, an active record with no screeners but one child is
            // kept.
            if ((!it.listScreenerMaster.isNullOrEmpty() || it.listScreenerCollectionMasterData?.isNotEmpty() == true) && it.collectionActive == 1) {
                screenerCollectionList.add(
                    ScreenerCollection(
                        it.collectionId, it.collectionName, it.collectionOrder, it.screenerCount,
                        it.collectionType, it.collectionTypeId, it.collectionDescription,
                        it.listScreenerCollectionMasterData, it.listScreenerMaster
                    )
                )
            }
        }
        return screenerCollectionList
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ScreenerCollectionMasterInfo> {
        override fun createFromParcel(parcel: Parcel): ScreenerCollectionMasterInfo {
            return ScreenerCollectionMasterInfo(parcel)
        }

        override fun newArray(size: Int): Array<ScreenerCollectionMasterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
