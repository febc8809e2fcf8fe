/*
 * Duration option that can travel through both Java serialization and an Android Parcel;
 * isSelected lives outside the constructor, so it is not parcelled and is left out of equals and
 * hashCode.
 */
package com.et.reader.corporateaction.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DurationData(@SerializedName("id") val id: String, @SerializedName("nm") val nm: String = "") : Serializable, Parcelable {
    var isSelected = false


    /**
     * Writes id then nm; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.nm)

    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DurationData> =
            object : Parcelable.Creator<DurationData> {

                override fun createFromParcel(source: Parcel): DurationData {
                    // Reads id then nm in write order; the rebuilt object always has isSelected
                    // false.
                    return DurationData(source.readString()!!, source.readString()!!)
                }

                override fun newArray(size: Int): Array<DurationData?> {
                    return arrayOfNulls(size)
                }
            }

    }

}
