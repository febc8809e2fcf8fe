/*
 * Holds one alert entry: a recommendation id, an optional time it was added and an integer status.
 * The generated Moshi adapter reads it from JSON, and it can be passed between Android components
 * as a Parcelable. writeToParcel and createFromParcel must handle the same fields in the same
 * order, and an int flag marks whether addedAt is present.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertItem(
    @Json(name = "id")
    val recoId: String,
    @Json(name = "addedAt")
    val addedAt: Long? = null,
    @Json(name = "status")
    val status: Int
):Parcelable,Serializable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.recoId)
        // A 0 flag stands for a null addedAt, and a 1 flag is followed by the long value, so
        // createFromParcel must read the flag before it tries the long.
        if (this.addedAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.addedAt)
        }
        dest.writeInt(this.status)
    }

    companion object CREATOR : Parcelable.Creator<AlertItem> {
        override fun createFromParcel(parcel: Parcel): AlertItem {
            // Fields are read in write order: string, flag, optional long, status. The !! on
            // recoId assumes the parcel was written by writeToParcel with a non-null id.
            return AlertItem(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AlertItem?> {
            return arrayOfNulls(size)
        }
    }

}
