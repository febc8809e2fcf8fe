package com.et.reader.models.prime

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateName

@SuppressLint("ParcelCreator")
data class GiftInfoModel(
    @AlternateName("giftid") val giftid: String, @AlternateName("createdOn") val createdOn: String,
    @AlternateName("emailid") val emailid: String, @AlternateName("hitCount") val hitCount: Int,
    @AlternateName("hitCountLimit") val hitCountLimit: Int, @AlternateName("msid") val msid: String,
    @AlternateName("name") val name: String, @AlternateName("status") val status: String,
    @AlternateName("type") val type: String
) : Parcelable, Serializable {
    /**
     * Field order is the parcel format. createFromParcel must read the same types in the same
     * order, or values land in the wrong fields.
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
    /**
     * Naming the companion CREATOR exposes it to Java as the static field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<GiftInfoModel> {
        override fun createFromParcel(parcel: Parcel): GiftInfoModel {
            // The !! assertions hold for parcels written by writeToParcel, since every string it
            // writes comes from a non-null property.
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
