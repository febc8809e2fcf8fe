/*
 * Holds an id and a display name read from the JSON keys "id" and "nm". It parcels them as two
 * strings, id first, and createFromParcel reads them back in that order.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class KeyValuePair(
    @SerializedName("id") val id: String? = "",
    @SerializedName("nm") val name: String? = ""
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValuePair> =
            object : Parcelable.Creator<KeyValuePair> {
                override fun createFromParcel(source: Parcel): KeyValuePair = KeyValuePair(
                    source.readString(),
                    source.readString()
                )

                override fun newArray(size: Int): Array<KeyValuePair?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a null id or name comes back as null rather than as the empty
     * default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)

    }
}
