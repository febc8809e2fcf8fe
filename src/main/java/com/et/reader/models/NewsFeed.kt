/*
 * Describes one news service by description, id and name, mapped by Gson. It can be passed either
 * as a Parcelable or through Java Serializable, and the parcel holds the three strings in
 * constructor order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewsFeed (

    @field:SerializedName("serviceDesc")
    var serviceDesc:String,
    @field:SerializedName("serviceId")
    var serviceId: String,
    @field:SerializedName("serviceName")
    var serviceName: String
) : Parcelable, Serializable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serviceDesc)
        dest.writeString(serviceId)
        dest.writeString(serviceName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeed> = object : Parcelable.Creator<NewsFeed> {
            override fun createFromParcel(parcel: Parcel): NewsFeed {
                // Reads description, id and name in the order they were written. Each non-null
                // assertion throws NullPointerException if its read returns null, because the
                // properties are non-nullable.
                return NewsFeed(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsFeed?> {
                return arrayOfNulls(size)
            }

        }
    }
}
