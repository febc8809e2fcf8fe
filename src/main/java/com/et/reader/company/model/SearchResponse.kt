package com.et.reader.company.model

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import java.io.Serializable
import unnamed.AlternateName

data class SearchResponse(
    @AlternateName("Item")
    val item: Item?
) : BusinessObject() {
    data class Item(
        @AlternateName("company")
        val company: List<Company>?
    ) {
        data class Company(
            @AlternateName("cmptype")
            val cmptype: String?,
            @AlternateName("id")
            val id: String?,
            @AlternateName("nm")
            val nm: String?
        ) : Serializable, Parcelable {
            /**
             * Reads fields in the order writeToParcel writes them: cmptype, id, nm.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            /**
             * Write order must match the Parcel constructor's read order, or values land in the
             * wrong properties.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(this.cmptype)
                parcel.writeString(this.id)
                parcel.writeString(this.nm)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Named CREATOR so Android finds it as the static Parcelable creator field.
             */
            companion object CREATOR : Parcelable.Creator<Company> {
                override fun createFromParcel(parcel: Parcel): Company {
                    return Company(parcel)
                }

                override fun newArray(size: Int): Array<Company?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


}
