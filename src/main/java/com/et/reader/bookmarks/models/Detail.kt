/*
 * Holds a record of a channel id, msid, status, article type and update time, with optional nested
 * properties. Gson maps it from JSON keys, and it travels between Android components as a Parcel.
 * Detail writes its scalar fields, then a 0/1 presence flag before the nested FollowProperties.
 * FollowProperties does the same for PropertieMap, which writes a flag, a count and each
 * BookmarkProperty. Every CREATOR reads values back in exactly the order its writeToParcel wrote
 * them, so a field change must be mirrored on both sides.
 */
package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Suppresses the ParcelCreator lint check; the CREATOR companion object at the end supplies the
 * creator.
 */
@SuppressLint("ParcelCreator")
data class Detail(
    @SerializedName("channelId") var channelId: Int,
    @SerializedName("msid") var msid: String = "",
    @SerializedName("status") var status: Int,
    @SerializedName("userSettingSubType") var articleType: Int,
    @SerializedName("updatedDate") var updatedDate: Long,
    @SerializedName("followProperties") var followProperties: FollowProperties? = null
) : Parcelable, Serializable {

    /**
     * Writes channelId, msid, status, articleType and updatedDate in that order; createFromParcel
     * reads the same five slots with matching types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(channelId)
        parcel.writeString(msid)
        parcel.writeInt(status)
        parcel.writeInt(articleType)
        parcel.writeLong(updatedDate)
        // Presence flag, then the nested object's own fields
        val properties = followProperties
        // Returning early leaves only the 0 flag, which the reader maps to null without reading
        // further.
        if (properties == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The nested object appends its own flag and data to the same parcel with no length
        // prefix, so reading depends purely on order.
        properties.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcels as a single 0 when propertiesMap is absent, or as 1 followed by the map's data.
     */
    data class FollowProperties(
        @SerializedName("propertiesMap") var propertiesMap: PropertieMap? = null
    ) : Parcelable, Serializable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val map = propertiesMap
            if (map == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            map.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FollowProperties> {
            /**
             * A 0 flag gives null; any other value hands the rest of the parcel to PropertieMap's
             * creator.
             */
            override fun createFromParcel(parcel: Parcel): FollowProperties = FollowProperties(
                if (parcel.readInt() == 0) null else PropertieMap.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<FollowProperties?> = arrayOfNulls(size)
        }
    }

    data class PropertieMap(
        @SerializedName("default") var default: ArrayList<UserSetting.BookmarkProperty>? = null
    ) : Parcelable, Serializable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Presence flag, then the list size and each item
            val list = default
            if (list == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            // Example: a list of two items writes 1, 2, then both items' fields; the reader uses
            // the 2 to know how many items follow.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PropertieMap> {
            override fun createFromParcel(parcel: Parcel): PropertieMap {
                val list: ArrayList<UserSetting.BookmarkProperty>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    // Capacity is preset to the count read, and repeat then reads exactly that
                    // many items in sequence.
                    list = ArrayList(size)
                    repeat(size) {
                        list.add(UserSetting.BookmarkProperty.CREATOR.createFromParcel(parcel))
                    }
                }
                return PropertieMap(list)
            }
            override fun newArray(size: Int): Array<PropertieMap?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        /**
         * Arguments are read in constructor order, matching the write order; the trailing flag
         * decides whether FollowProperties is read at all.
         */
        override fun createFromParcel(parcel: Parcel): Detail = Detail(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else FollowProperties.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
    }
}
