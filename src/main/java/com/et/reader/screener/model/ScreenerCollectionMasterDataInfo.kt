/*
 * Holds one screener collection record parsed from JSON through Gson, and turns it into an Android
 * Parcel and back so it can be passed between components. writeToParcel and
 * Creator.createFromParcel must keep the same field order. Each nullable Int is written as a flag
 * (0 for null, 1 for present), followed by the value only when present. Strings go through
 * writeString, which carries null itself. Each list is written as a flag, a count, then each
 * element's own parcel form, and the CREATOR field is what the Parcelable framework looks up.
 */
package com.et.reader.screener.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so any key missing from the JSON stays null rather than failing.
 */
data class ScreenerCollectionMasterDataInfo(
    val collectionActive: Int? = null,
    val collectionId: Int? = null,
    val collectionName: String? = null,
    val collectionOrder: Int? = null,
    val collectionParentId: Int? = null,
    val collectionType: String? = null,
    val collectionTypeId: Int? = null,
    @SerializedName("collectionDescription")
    val collectionDescription: String? = null,
    val listScreenerCollectionMasterData: List<ScreenerCollectionMasterData>? = null,
    val listScreenerMaster: List<ScreenerMaster>? = null,
    val screenerCount: Int? = null,
    val screenerId: Int? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // For example, collectionActive = 5 writes 1 and then 5, while null writes only 0, so
            // the reader must check the flag before reading a value.
            if (collectionActive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(collectionActive)
            }
            if (collectionId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(collectionId)
            }
            writeString(collectionName)
            if (collectionOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(collectionOrder)
            }
            if (collectionParentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(collectionParentId)
            }
            writeString(collectionType)
            if (collectionTypeId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(collectionTypeId)
            }
            writeString(collectionDescription)
            // A list of 3 writes 1, 3, then three element records. An empty list writes 1 and 0
            // and nothing more, so it comes back as an empty list, not as null.
            if (listScreenerCollectionMasterData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listScreenerCollectionMasterData.size)
                listScreenerCollectionMasterData.let { list ->
                    list.forEach {
                        // Each element writes itself into the same parcel, so its data sits inline
                        // and must be read back in sequence by the matching CREATOR.
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            if (listScreenerMaster == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listScreenerMaster.size)
                listScreenerMaster.let { list ->
                    list.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            if (screenerCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(screenerCount)
            }
            if (screenerId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(screenerId)
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Changing one side without the
     * other shifts every later read.
     */
    class Creator : Parcelable.Creator<ScreenerCollectionMasterDataInfo> {
        override fun createFromParcel(parcel: Parcel): ScreenerCollectionMasterDataInfo {
            // The first readInt takes the presence flag. The second readInt, for the value,
            // happens only when that flag is nonzero.
            val collectionActive = if (parcel.readInt() == 0) null else parcel.readInt()
            val collectionId = if (parcel.readInt() == 0) null else parcel.readInt()
            val collectionName: String? = parcel.readString()
            val collectionOrder = if (parcel.readInt() == 0) null else parcel.readInt()
            val collectionParentId = if (parcel.readInt() == 0) null else parcel.readInt()
            val collectionType: String? = parcel.readString()
            val collectionTypeId = if (parcel.readInt() == 0) null else parcel.readInt()
            val collectionDescription: String? = parcel.readString()
            // The count read from the parcel sets the ArrayList's initial capacity and how many
            // element records are read.
            val listScreenerCollectionMasterData =
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ScreenerCollectionMasterData>(size).apply {
                        repeat(size) {
                            add(ScreenerCollectionMasterData.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            val listScreenerMaster =
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ScreenerMaster>(size).apply {
                        repeat(size) {
                            add(ScreenerMaster.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            val screenerCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val screenerId = if (parcel.readInt() == 0) null else parcel.readInt()
            // The arguments are positional, so they must match the constructor's parameter order,
            // including collectionDescription and the first list on one line.
            return ScreenerCollectionMasterDataInfo(
                collectionActive,
                collectionId,
                collectionName,
                collectionOrder,
                collectionParentId,
                collectionType,
                collectionTypeId,
                collectionDescription, listScreenerCollectionMasterData,
                listScreenerMaster,
                screenerCount,
                screenerId
            )
        }

        /**
         * Lets the framework create typed arrays whose slots all start as null.
         */
        override fun newArray(size: Int): Array<ScreenerCollectionMasterDataInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenerCollectionMasterDataInfo> = Creator()
    }
}
