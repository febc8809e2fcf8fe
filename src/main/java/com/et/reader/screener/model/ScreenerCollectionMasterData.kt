/*
 * Links a screener to a collection through collection, screener, type and sub-collection ids plus
 * a name, and carries that link through Android parcels or Java serialization. writeToParcel and
 * CREATOR.createFromParcel must stay in step, writing and reading the same fields in the same
 * order, so adding or reordering a property means changing both.
 */
package com.et.reader.screener.model

import android.os.Parcel
import android.os.Parcelable

data class ScreenerCollectionMasterData(
    val collectionId: Int? = null,
    val collectionName: String? = null,
    val screenerId: Int? = null,
    val collectionTypeId: Int? = null,
    val subCollectionID: Int? = null,
) : Parcelable, java.io.Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag (0/1) followed by the value
        if (collectionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(collectionId)
        }
        // The name needs no presence flag because writeString accepts null and readString returns
        // it as null.
        dest.writeString(collectionName)
        if (screenerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(screenerId)
        }
        if (collectionTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(collectionTypeId)
        }
        if (subCollectionID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subCollectionID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenerCollectionMasterData> {
        override fun createFromParcel(parcel: Parcel): ScreenerCollectionMasterData {
            // Each argument reads a flag and then reads a value only when that flag is nonzero.
            // For example, a null screenerId consumes a single 0, so the next int read is
            // collectionTypeId's flag.
            return ScreenerCollectionMasterData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ScreenerCollectionMasterData?> {
            return arrayOfNulls(size)
        }
    }

}
