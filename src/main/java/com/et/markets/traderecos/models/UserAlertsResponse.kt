/*
 * Holds a user's alert list, decoded from the JSON key "recos", plus optional created and updated
 * timestamps. The class implements both Parcelable and Serializable. The parcel layout is the
 * alert count, then each AlertItem inline, then for each timestamp a presence int. That int is 0
 * for null, or 1 followed by the long. createFromParcel reads back in exactly this order.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAlertsResponse(
    @Json(name = "recos")
    val alertList: MutableList<AlertItem> = ArrayList(),
    @Json(name = "createdAt")
    val createdAt: Long? = null,
    @Json(name = "updatedAt")
    val updatedAt: Long? = null,
    ) : Parcelable, Serializable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each alert written inline
        parcel.writeInt(alertList.size)
        for (item in alertList) {
            item.writeToParcel(parcel, flags)
        }
        // writeLong cannot carry null, so a flag comes first. For example, createdAt null and
        // updatedAt 5 write 0, then 1 and 5.
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        if (updatedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserAlertsResponse> {
        /**
         * The list is rebuilt as an ArrayList, so alertList remains mutable after unparcelling,
         * matching its default.
         */
        override fun createFromParcel(parcel: Parcel) = UserAlertsResponse(
            alertList = parcel.readInt().let { size ->
                ArrayList<AlertItem>(size).apply {
                    repeat(size) {
                        add(AlertItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            createdAt = if (parcel.readInt() == 0) null else parcel.readLong(),
            updatedAt = if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<UserAlertsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
