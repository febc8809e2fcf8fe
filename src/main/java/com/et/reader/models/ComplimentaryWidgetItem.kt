package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as AlternateName

data class ComplimentaryWidgetItem(
    @AlternateName("productCode")
    var productCode: String,
    @AlternateName("deeplink")
    var deeplink: String,
    @AlternateName("id")
    var compId: String,
    @AlternateName("im")
    var im: String,
    @AlternateName("im_dark")
    var imDark: String,
    @AlternateName("im_active")
    var imActive: String,
    @AlternateName("im_active_dark")
    var imActiveDark: String,
    @AlternateName("imgSize")
    var imgSize: String,
    @AlternateName("allocated")
    var allocated: Boolean = false,
    @AlternateName("eligible")
    var eligible: Boolean = false,
    @AlternateName("redeemed")
    var redeemed: Boolean = false,
    var isFiltered: Boolean = false,
) : BusinessObject(), Parcelable {

    /**
     * Reads in the same order writeToParcel writes. The !! never fires for parcels written by this
     * class, since every string field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(deeplink)
        parcel.writeString(compId)
        parcel.writeString(im)
        parcel.writeString(imDark)
        parcel.writeString(imActive)
        parcel.writeString(imActiveDark)
        parcel.writeString(imgSize)
        // Booleans travel as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (allocated) 1 else 0)
        parcel.writeInt(if (eligible) 1 else 0)
        parcel.writeInt(if (redeemed) 1 else 0)
        // isFiltered has no AlternateName but still round-trips through the parcel as the last
        // int.
        parcel.writeInt(if (isFiltered) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplimentaryWidgetItem> {
        override fun createFromParcel(parcel: Parcel): ComplimentaryWidgetItem {
            return ComplimentaryWidgetItem(parcel)
        }

        override fun newArray(size: Int): Array<ComplimentaryWidgetItem?> {
            return arrayOfNulls(size)
        }
    }
}
