/*
 * Moves a recommended story between components in two ways: as a Parcelable for Bundles and
 * Intents, and as a Serializable. Gson maps the service keys onto the eight nullable strings.
 * writeToParcel emits them in constructor order, and CREATOR rebuilds the object by passing eight
 * readString results to the constructor by position, so the two lists must change together.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One story recommended for the user by the personalisation service; its fields fill a home
 * feed placeholder (id, headline, image, synopsis, link, prime type, byline and category).
 */
data class PersonalizedNewsItem(
    @SerializedName("msid") var msid: String? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("synopsis") var synopsis: String? = null,
    @SerializedName("webUrl") var webUrl: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("auname") var auname: String? = null,
    @SerializedName("subsec3") var subsec3: String? = null
) : Parcelable, Serializable {

    /**
     * Writes eight strings, nulls included. A property added here without a matching readString in
     * createFromParcel would shift every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msid)
        parcel.writeString(subject)
        parcel.writeString(imageUrl)
        parcel.writeString(synopsis)
        parcel.writeString(webUrl)
        parcel.writeString(type)
        parcel.writeString(auname)
        parcel.writeString(subsec3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalizedNewsItem> {
        override fun createFromParcel(parcel: Parcel): PersonalizedNewsItem {
            return PersonalizedNewsItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PersonalizedNewsItem?> {
            return arrayOfNulls(size)
        }
    }
}
