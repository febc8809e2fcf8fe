/*
 * Holds one answer entry that Gson maps from the JSON names key, name, selected and value, and
 * that Android can pass between components as a Parcelable. writeToParcel and CREATOR must stay in
 * step: the fields are written and read back in the same fixed order, so any added field needs
 * matching changes in both.
 */
package com.et.reader.models.datacollection

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Answer(
    @SerializedName("key")
    var key: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("selected")
    var selected: Boolean,
    @SerializedName("value")
    var value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(key)
            writeString(name)
            // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats
            // any nonzero int as true.
            writeInt(if (selected) 1 else 0)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer?> = object : Parcelable.Creator<Answer?> {
            override fun createFromParcel(parcel: Parcel): Answer {
                // Each readString result is asserted non-null because the constructor takes
                // non-null Strings, so a parcel holding a null string here throws.
                return Answer(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Answer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
