/*
 * Holds a headline, a call-to-action text and an optional list of benefit items, mapped from JSON
 * by their Gson names and passed through Android parcels. The write order and the read order must
 * match. The benefit list goes first, as a presence flag, a count and then each item written by
 * that item's own writeToParcel. The two strings follow it.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComplimentaryWidget(
    @SerializedName("compBenefits")
    var compBenefits: MutableList<ComplimentaryWidgetItem>? = null,
    @SerializedName("ctaText")
    var ctaText: String? = null,
    @SerializedName("hl")
    var hl: String? = null,
) : Parcelable {
    /**
     * Kotlin evaluates these arguments in order, so readCompBenefits consumes the whole list block
     * before ctaText and hl are read, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        readCompBenefits(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 presence flag, then the size and the items one after another
        val benefits = compBenefits
        if (benefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefits.size)
            for (item in benefits) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(ctaText)
        parcel.writeString(hl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplimentaryWidget> {
        override fun createFromParcel(parcel: Parcel): ComplimentaryWidget {
            return ComplimentaryWidget(parcel)
        }

        override fun newArray(size: Int): Array<ComplimentaryWidget?> {
            return arrayOfNulls(size)
        }

        private fun readCompBenefits(parcel: Parcel): MutableList<ComplimentaryWidgetItem>? {
            // A flag of 0 gives back null. A list written with flag 1 and size 0 comes back as an
            // empty list, not null.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<ComplimentaryWidgetItem>(size)
            var index = 0
            // Each createFromParcel call moves the parcel past one item, so a count of 2 reads two
            // item blocks before reaching ctaText.
            while (index != size) {
                list.add(ComplimentaryWidgetItem.CREATOR.createFromParcel(parcel))
                index++
            }
            return list
        }
    }
}
