/*
 * Holds one gift record whose fields are filled from JSON through the SerializedName keys. It can
 * pass between Android components as a Parcelable or through Java serialization. writeToParcel and
 * the CREATOR companion must handle the nine fields in the same order, because a parcel carries no
 * field names.
 */
package com.et.reader.models.prime

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class GiftInfoModel(
    @SerializedName("giftid") val giftid: String, @SerializedName("createdOn") val createdOn: String,
    @SerializedName("emailid") val emailid: String, @SerializedName("hitCount") val hitCount: Int,
    @SerializedName("hitCountLimit") val hitCountLimit: Int, @SerializedName("msid") val msid: String,
    @SerializedName("name") val name: String, @SerializedName("status") val status: String,
    @SerializedName("type") val type: String
) : Parcelable, Serializable {
    /**
     * Writes seven strings and two ints in declaration order. Adding or reordering a field needs
     * the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(giftid)
        dest.writeString(createdOn)
        dest.writeString(emailid)
        dest.writeInt(hitCount)
        dest.writeInt(hitCountLimit)
        dest.writeString(msid)
        dest.writeString(name)
        dest.writeString(status)
        dest.writeString(type)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<GiftInfoModel> {
        override fun createFromParcel(parcel: Parcel): GiftInfoModel {
            // Reads the values back in write order. Each string read is forced non-null with !!,
            // so a parcel holding a null string throws NullPointerException here.
            return GiftInfoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GiftInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
