/*
 * Wraps an optional ForexItem that Gson maps from the searchresult key, and parcels it behind a
 * presence flag. The item's own fields are handled by ForexItem's parcel methods.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ForexDetailItem(
    @SerializedName("searchresult") val searchresult: ForexItem?
) : BusinessObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flags whether the item is present
        if (searchresult == null) {
            parcel.writeInt(0)
            return
        }
        // For example, a present item yields a 1 followed by whatever ForexItem writes, while a
        // null item yields only a 0; createFromParcel reads the flag first, then decides whether
        // to call ForexItem's creator.
        parcel.writeInt(1)
        searchresult.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForexDetailItem> {
        override fun createFromParcel(parcel: Parcel): ForexDetailItem {
            return ForexDetailItem(
                if (parcel.readInt() == 0) null else ForexItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ForexDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
