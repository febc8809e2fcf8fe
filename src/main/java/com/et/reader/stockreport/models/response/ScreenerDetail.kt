/*
 * Describes one screener as returned in JSON, with Gson mapping each key to a property, and lets
 * it pass between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor, reached through CREATOR, visit the fields in declaration order. The three nullable
 * non-String values carry a presence flag before the value, while Strings rely on Parcel's own
 * null handling. Any field added, removed or reordered must change both sides the same way, or
 * later reads pick up the wrong values.
 */
package com.et.reader.stockreport.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScreenerDetail(
    @SerializedName("collectionId")
    val collectionId: Int?,
    @SerializedName("complexQueryFlag")
    val complexQueryFlag: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("displayDefaultViewApp")
    val displayDefaultViewApp: String?,
    @SerializedName("displayDefaultViewWeb")
    val displayDefaultViewWeb: String?,
    @SerializedName("displayQuery")
    val displayQuery: String?,
    @SerializedName("displaySortingFields")
    val displaySortingFields: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("resultsCompanyCount")
    val resultsCompanyCount: Int?,
    @SerializedName("screenerType")
    val screenerType: String?,
    @SerializedName("seoDescription")
    val seoDescription: String?,
    @SerializedName("seoTitle")
    val seoTitle: String?,
    @SerializedName("seoUrl")
    val seoUrl: String?,
    @SerializedName("srPlusType")
    val srPlusType: String?
) : Parcelable {
    /**
    * Reads the fields back from [Parcel]
    */
    private constructor(parcel: Parcel) : this(
        collectionId = if (parcel.readInt() == 0) null else parcel.readInt(),
        complexQueryFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        description = parcel.readString(),
        displayDefaultViewApp = parcel.readString(),
        displayDefaultViewWeb = parcel.readString(),
        displayQuery = parcel.readString(),
        displaySortingFields = parcel.readString(),
        name = parcel.readString(),
        resultsCompanyCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        screenerType = parcel.readString(),
        seoDescription = parcel.readString(),
        seoTitle = parcel.readString(),
        seoUrl = parcel.readString(),
        srPlusType = parcel.readString()
    )

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
         return 0
    }

    /**
    * Writes data into [Parcel]
    */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes one 0; otherwise 1 and then the id follow, so a collectionId of 42 takes two
        // ints.
        if (collectionId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(collectionId)
        }
        // The Boolean takes two ints when present: the flag, then 1 for true or 0 for false. The
        // constructor turns any nonzero second int back into true.
        if (complexQueryFlag == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (complexQueryFlag) 1 else 0)
        }
        // Strings are written without a separate flag, since writeString records null itself and
        // readString returns it.
        dest.writeString(description)
        dest.writeString(displayDefaultViewApp)
        dest.writeString(displayDefaultViewWeb)
        dest.writeString(displayQuery)
        dest.writeString(displaySortingFields)
        dest.writeString(name)
        // Uses the same flag-then-value layout as collectionId, placed between name and
        // screenerType to match the read order.
        if (resultsCompanyCount == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(resultsCompanyCount)
        }
        dest.writeString(screenerType)
        dest.writeString(seoDescription)
        dest.writeString(seoTitle)
        dest.writeString(seoUrl)
        dest.writeString(srPlusType)
    }

    companion object CREATOR : Parcelable.Creator<ScreenerDetail> {
        /**
        * Creates [ScreenerDetail] from [Parcel]
        */
        override fun createFromParcel(parcel: Parcel): ScreenerDetail {
            return ScreenerDetail(
                parcel
            )
        }

        /**
        * Creates empty array with size as [size]
        */
        override fun newArray(size: Int): Array<ScreenerDetail?> {
            return arrayOfNulls(size)
        }
    }
}
