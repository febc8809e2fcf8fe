/*
 * Gson model for a company search reply, where Item wraps the list of matched companies. Company
 * can also travel between Android components through Serializable or Parcelable.
 */
package com.et.reader.company.model

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("Item")
    val item: Item?
) : BusinessObject() {
    data class Item(
        @SerializedName("company")
        val company: List<Company>?
    ) {
        data class Company(
            @SerializedName("cmptype")
            val cmptype: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("nm")
            val nm: String?
        ) : Serializable, Parcelable {
            /**
             * Reads the strings in the order writeToParcel writes them (cmptype, id, nm), so
             * changing the order in one place breaks the other.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(this.cmptype)
                parcel.writeString(this.id)
                parcel.writeString(this.nm)
            }

            /**
             * Zero means the parcel holds no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android looks up the creator through a static field named CREATOR, so this companion
             * name must stay as it is.
             */
            companion object CREATOR : Parcelable.Creator<Company> {
                override fun createFromParcel(parcel: Parcel): Company {
                    return Company(parcel)
                }

                /**
                 * Returns empty slots for the framework to fill.
                 */
                override fun newArray(size: Int): Array<Company?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


}
