/*
 * Holds one sub-section entry that Gson fills from short JSON keys, with optional filter, sort and
 * see-more URLs, and passes it between components either as a Parcelable or through Java
 * serialization. Equality and hashing are written by hand over every constructor field, so two
 * instances built from the same values match even when the nested filters or sort data are null.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because the parcel
 * stores values by position and holds no keys.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SubSection(
    @SerializedName("dn") val dn: String,
    @SerializedName("nm") val nm: String,
    @SerializedName("du") val du: String,
    @SerializedName("ga") val ga: String,
    @SerializedName("instUrl") val instUrl: String? = null,
    @SerializedName("searchUrl") val searchUrl: String? = null,
    @SerializedName("tn") val tn: String,
    @SerializedName("dpl") val dpl: String?,
    @SerializedName("filters") val filters: Filters? = null,
    @SerializedName("sortData") val sortData: SortData? = null,
    @SerializedName("entryExitSmUrl") val entryExitSeeMoreUrl: String?=null,
    @SerializedName("increaseDecreaseSmUrl") val increaseDecreaseSeeMoreUrl: String?=null
) : Parcelable, Serializable {

    /**
     * Folds each field into the result with the usual multiplier 31; Kotlin's hashCode on a
     * nullable value gives 0 for null, so the fields hashed without a null check behave the same
     * as the ones written with ?: 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + dn.hashCode()
        result = 31 * result + nm.hashCode()
        result = 31 * result + du.hashCode()
        result = 31 * result + ga.hashCode()
        result = 31 * result + instUrl.hashCode()
        result = 31 * result + searchUrl.hashCode()
        result = 31 * result + tn.hashCode()
        result = 31 * result + dpl.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + (sortData?.hashCode() ?: 0)
        result = 31 * result + (entryExitSeeMoreUrl?.hashCode() ?: 0)
        result = 31 * result + (increaseDecreaseSeeMoreUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same twelve fields that hashCode uses, so equal instances also hash alike; the
     * final check joins dpl with the four remaining fields.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is SubSection) return false
        if (dn != obj.dn) return false
        if (nm != obj.nm) return false
        if (du != obj.du) return false
        if (ga != obj.ga) return false
        if (instUrl != obj.instUrl) return false
        if (searchUrl != obj.searchUrl) return false
        if (tn != obj.tn) return false
        return if (dpl != obj.dpl) false else  filters == obj.filters && sortData == obj.sortData &&
                entryExitSeeMoreUrl == obj.entryExitSeeMoreUrl && increaseDecreaseSeeMoreUrl == obj.increaseDecreaseSeeMoreUrl
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(dn)
        parcel.writeString(nm)
        parcel.writeString(du)
        parcel.writeString(ga)
        parcel.writeString(instUrl)
        parcel.writeString(searchUrl)
        parcel.writeString(tn)
        parcel.writeString(dpl)
        // Each nested object is preceded by a 1 or 0 presence flag, which createFromParcel reads
        // to decide whether to call the nested creator or use null.
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filters.writeToParcel(parcel, i)
        }
        if (sortData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sortData.writeToParcel(parcel, i)
        }
        parcel.writeString(entryExitSeeMoreUrl)
        parcel.writeString(increaseDecreaseSeeMoreUrl)



    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubSection> {
        /**
         * Reads values in exactly the order writeToParcel wrote them; the not-null assertions on
         * dn, nm, du, ga and tn throw if the parcel held null in those slots.
         */
        override fun createFromParcel(parcel: Parcel): SubSection {
            return SubSection(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
               if (parcel.readInt() == 0) null else Filters.CREATOR.createFromParcel(parcel),
               if (parcel.readInt() == 0) null else SortData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubSection?> {
            return arrayOfNulls(size)
        }
    }


}
