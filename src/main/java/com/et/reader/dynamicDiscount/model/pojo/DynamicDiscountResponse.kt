/*
 * Holds a dynamic discount response that Gson fills from the JSON keys named in each
 * SerializedName, and lets it be passed through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel is
 * read by position, not by name. The nested Detail is written inline after a presence flag. The
 * message map is written as a flag, then an entry count, then alternating key and value strings.
 */
package com.et.reader.dynamicDiscount.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicDiscountResponse(
    @field:SerializedName("cohortId")
    val cohortId: String?,
    @field:SerializedName("ruleId")
    val ruleId: String?,
    @field:SerializedName("userType")
    val userType: String?,
    @field:SerializedName("detail")
    val detail: Detail?,
    @field:SerializedName("message")
    val message: HashMap<String, String>?
) : Parcelable {

    /**
     * The order is the three strings, then the detail block, then the message block, so any new
     * field must go at the same position here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cohortId)
        parcel.writeString(ruleId)
        parcel.writeString(userType)
        // Nullable values are preceded by a presence flag: 1 when set, 0 when null
        detail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // For example, the map {"a":"x"} writes 1, 1, "a", "x", while a null map writes only 0.
        message?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for ((key, value) in it) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class Detail(
        @field:SerializedName("groupCodes")
        val groupCodes: String?,
        @field:SerializedName("dealCode")
        val dealCode: String?,
        @field:SerializedName("planGroup")
        val planGroup: String?,
        @field:SerializedName("aiPlanGroup")
        val aiPlanGroup: String?,
        @field:SerializedName("aiDealCode")
        val aiDealCode: String?,
        @field:SerializedName("offerType")
        val offerType: String?,
        @field:SerializedName("accessPassEventCode")
        val accessPassEventCode: String?
    ) : Parcelable {

        /**
         * The seven strings are written in declaration order with no presence flags, since
         * writeString and readString carry null themselves.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupCodes)
            parcel.writeString(dealCode)
            parcel.writeString(planGroup)
            parcel.writeString(aiPlanGroup)
            parcel.writeString(aiDealCode)
            parcel.writeString(offerType)
            parcel.writeString(accessPassEventCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Detail> = object : Parcelable.Creator<Detail> {
                // The seven reads must follow the order used in writeToParcel, as each value is
                // taken purely by position.
                override fun createFromParcel(parcel: Parcel): Detail {
                    return Detail(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Detail?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicDiscountResponse> = object : Parcelable.Creator<DynamicDiscountResponse> {
            override fun createFromParcel(parcel: Parcel): DynamicDiscountResponse {
                val cohortId = parcel.readString()
                val ruleId = parcel.readString()
                val userType = parcel.readString()
                // A flag of 0 means detail was null; otherwise Detail reads its seven strings from
                // the current position.
                val detail = if (parcel.readInt() == 0) null else Detail.CREATOR.createFromParcel(parcel)
                var message: HashMap<String, String>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The initial capacity comes from the written count.
                    val entries = HashMap<String?, String?>(size)
                    var i = 0
                    // A count of 0 gives an empty, non-null map, which stays distinct from the
                    // flag-0 case that gives null.
                    while (i != size) {
                        entries.put(parcel.readString(), parcel.readString())
                        i++
                    }
                    // Generic types are erased, so this cast only changes the static type, and no
                    // entry is checked at runtime.
                    @Suppress("UNCHECKED_CAST")
                    message = entries as HashMap<String, String>
                }
                return DynamicDiscountResponse(cohortId, ruleId, userType, detail, message)
            }

            override fun newArray(size: Int): Array<DynamicDiscountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
