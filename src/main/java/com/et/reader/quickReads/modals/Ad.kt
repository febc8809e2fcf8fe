/*
 * Holds an ad slot's id and pos, read by Gson from the "id" and "pos" keys, and passes it between
 * Android components as a Parcelable. writeToParcel and CREATOR must agree on the field order, id
 * then pos.
 */
package com.et.reader.quickReads.modals

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class Ad(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("pos")
    val pos: String,
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.pos)
    }

    override fun equals(obj: Any?): Boolean {
        return obj is Ad && this.id == obj.id && this.pos == obj.pos
    }

    // Equality and hash both use the two fields; for id "a" (hash 97) and pos "b" (hash 98) the
    // hash is 97*31+98 = 3105.
    override fun hashCode(): Int {
        return this.id.hashCode() * 31 + this.pos.hashCode()
    }

    override fun toString(): String {
        return "Ad(id=" + this.id + ", pos=" + this.pos + ")"
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = object : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad {
                // Fields are read back in the order they were written, id then pos; a null string
                // becomes "", so an Ad rebuilt from a parcel never holds null fields.
                return Ad(parcel.readString() ?: "", parcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<Ad?> = arrayOfNulls(size)
        }
    }
}
