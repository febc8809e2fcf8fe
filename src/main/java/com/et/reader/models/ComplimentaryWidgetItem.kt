/*
 * Describes one complimentary benefit with its product code, deeplink, id, image variants, image
 * size and allocated, eligible and redeemed flags. Gson fills it from JSON, and it also extends
 * BusinessObject and is Parcelable. writeToParcel emits the eight strings and then four booleans
 * as ints. The parcel constructor reads them back by position in that same order, so adding or
 * reordering a field needs the same change on both sides.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComplimentaryWidgetItem(
    @SerializedName("productCode")
    var productCode: String,
    @SerializedName("deeplink")
    var deeplink: String,
    @SerializedName("id")
    var compId: String,
    @SerializedName("im")
    var im: String,
    @SerializedName("im_dark")
    var imDark: String,
    @SerializedName("im_active")
    var imActive: String,
    @SerializedName("im_active_dark")
    var imActiveDark: String,
    @SerializedName("imgSize")
    var imgSize: String,
    @SerializedName("allocated")
    var allocated: Boolean = false,
    @SerializedName("eligible")
    var eligible: Boolean = false,
    @SerializedName("redeemed")
    var redeemed: Boolean = false,
    var isFiltered: Boolean = false,
) : BusinessObject(), Parcelable {

    /**
     * Each string read uses !!, so a parcel holding a null at any of the first eight positions
     * throws a NullPointerException. Any nonzero int reads back as true, so 1 gives true and 0
     * gives false.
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
        // Booleans are written as 1 or 0 because the constructor reads ints and compares them with
        // zero.
        parcel.writeInt(if (allocated) 1 else 0)
        parcel.writeInt(if (eligible) 1 else 0)
        parcel.writeInt(if (redeemed) 1 else 0)
        // isFiltered has no SerializedName but still round-trips through the parcel as the last
        // int.
        parcel.writeInt(if (isFiltered) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ComplimentaryWidget's list reader calls createFromParcel once per item, so every call must
     * consume exactly the twelve values written for one item.
     */
    companion object CREATOR : Parcelable.Creator<ComplimentaryWidgetItem> {
        override fun createFromParcel(parcel: Parcel): ComplimentaryWidgetItem {
            return ComplimentaryWidgetItem(parcel)
        }

        override fun newArray(size: Int): Array<ComplimentaryWidgetItem?> {
            return arrayOfNulls(size)
        }
    }
}
