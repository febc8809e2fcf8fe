/*
 * Models a bookmark setting that Gson fills from JSON, along with an optional list of key/value
 * properties. The setting can be sent between Android components as a Parcelable or as a
 * Serializable. The parcel layout is five scalar fields, then a presence flag for the list. When
 * the list is present, its size and each BookmarkProperty follow. The CREATOR reads that layout
 * back in the same order. propertiesList has no SerializedName, so Gson matches it by its field
 * name.
 */
package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UserSetting(
    @SerializedName("action")
    var action: Int,
    @SerializedName("articletype")
    var articletype: String,
    @SerializedName("channelid")
    var channelid: Int,
    @SerializedName("msid")
    var msid: String,
    @SerializedName("stype")
    var stype: Int,
    var propertiesList: ArrayList<BookmarkProperty>? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(action)
        parcel.writeString(articletype)
        parcel.writeInt(channelid)
        parcel.writeString(msid)
        parcel.writeInt(stype)
        // Copies the mutable property into a local so Kotlin can smart-cast it to non-null after
        // the check below.
        val propertiesList = this.propertiesList
        if (propertiesList == null) {
            // A null list is written as the single flag 0, with no size, so the reader must not
            // consume a size in that case.
            parcel.writeInt(0)
            return
        }
        // Presence flag, then the size, then each property in order
        parcel.writeInt(1)
        parcel.writeInt(propertiesList.size)
        for (property in propertiesList) {
            property.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserSetting> {
            override fun createFromParcel(parcel: Parcel): UserSetting {
                return UserSetting(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For example, two properties arrive as flag 1, size 2, then key1, value1,
                        // key2, value2. A size of 0 yields an empty list, which stays distinct
                        // from null.
                        val size = parcel.readInt()
                        val list = ArrayList<BookmarkProperty>(size)
                        var index = 0
                        while (index != size) {
                            list.add(BookmarkProperty.CREATOR.createFromParcel(parcel))
                            index++
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<UserSetting?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * key defaults to an empty string and value to null. Both are nullable, so values from
     * readString are passed through without !!.
     */
    data class BookmarkProperty(
        @SerializedName("key") var key: String? = "",
        @SerializedName("value") var value: String? = null
    ) : Parcelable, Serializable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes key then value. The nested CREATOR reads them back in that same order.
            parcel.writeString(key)
            parcel.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BookmarkProperty> {
                override fun createFromParcel(parcel: Parcel): BookmarkProperty {
                    return BookmarkProperty(
                        parcel.readString(), parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<BookmarkProperty?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
