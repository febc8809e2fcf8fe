/*
 * Holds a widget's name, URL and template as nullable strings, which Gson fills from the JSON keys
 * "name", "du" and "tn". An instance is flattened into a Parcel and rebuilt by the companion
 * CREATOR.
 */
package com.et.reader.primehome.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class WidgetData(
    @SerializedName("name")
    val name: String?,
    @SerializedName("du")
    val url: String?,
    @SerializedName("tn")
    val template: String?

): Parcelable{
    /**
     * Writes name, url and template in the order createFromParcel reads them back, so both must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(url)
        writeString(template)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetData> {
        override fun createFromParcel(parcel: Parcel): WidgetData {
            return WidgetData(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WidgetData?> {
            return arrayOfNulls(size)
        }
    }
}
