/*
 * Carries the display state of one company row: text, status, trend, a numeric value, company
 * identity and a market-cap label from JSON, plus the runtime flags progress and action. UIState
 * turns the raw uiStatus string into a UIStatus through UIStatus.fromValue. progress and action
 * are transient, so Gson and Java serialization skip them, yet they are written to the parcel and
 * compared in equals and hashCode. The parcel order in writeToParcel and createFromParcel must
 * match field for field.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UIData(
    @Transient
    var progress: Boolean = false,
    @Transient
    var action: Int = 0,
    @SerializedName("text") var text: String? = "",
    @SerializedName("uiStatus") val uiStatus: String? = null,
    @SerializedName("trend") val trend: String? = null,
    @SerializedName("dbValue") val dbValue: Number? = null,
    @SerializedName("companyId") val companyId: Long? = null,
    @SerializedName("companyType") val companyType: String? = null,
    @SerializedName("statusCheck") var statusCheck: String? = null,
    @SerializedName("companySeoName") var companySeoName: String? = null,
    @SerializedName("marketCapText") var marketCapText: String? = null
) : Parcelable, Serializable {
    /**
     * Computed on each read rather than stored: a null or empty uiStatus gives ENABLE, "blur"
     * gives BLUR, and text that matches no constant gives null.
     */
    val UIState: UIStatus?
        get() = UIStatus.fromValue(uiStatus)

    /**
     * Adapter position of the row that shows this company, set when the row is bound. Like
     * progress and action it is runtime state: not serialized, parceled or compared.
     */
    @Transient
    var position: Int? = null

    /**
     * Includes progress and action, so toggling either one changes the hash of an instance that is
     * already held in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + progress.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (uiStatus?.hashCode() ?: 0)
        result = 31 * result + (trend?.hashCode() ?: 0)
        result = 31 * result + (dbValue?.hashCode() ?: 0)
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (companyType?.hashCode() ?: 0)
        result = 31 * result + (statusCheck?.hashCode() ?: 0)
        result = 31 * result + (companySeoName?.hashCode() ?: 0)
        result = 31 * result + (marketCapText?.hashCode() ?: 0)
        return result
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is UIData) return false
        if (progress != obj.progress) return false
        if (action != obj.action) return false
        if (text != obj.text) return false
        if (uiStatus != obj.uiStatus) return false
        if (trend != obj.trend) return false
        if (dbValue != obj.dbValue) return false
        if (companyId != obj.companyId) return false
        if (companyType != obj.companyType) return false
        return if (statusCheck != obj.statusCheck) false else companySeoName == obj.companySeoName &&
                marketCapText == obj.marketCapText
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(if (progress) 1 else 0)
        parcel.writeInt(action)
        parcel.writeString(text)
        parcel.writeString(uiStatus)
        parcel.writeString(trend)
        // dbValue goes through Java serialization, which works because Number is Serializable, and
        // comes back as the boxed subclass that was written, so a Double stays a Double.
        parcel.writeSerializable(dbValue)
        // companyId is a nullable Long, so a 1 or 0 flag precedes it; createFromParcel reads the
        // flag and only then reads the long.
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(companyId)
        }
        parcel.writeString(companyType)
        parcel.writeString(statusCheck)
        parcel.writeString(companySeoName)
        parcel.writeString(marketCapText)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UIData> {
        override fun createFromParcel(parcel: Parcel): UIData {
            // Reads fields in the same order they were written; text comes back as null if null
            // was written, not as the empty-string default.
            return UIData(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Number?,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UIData?> {
            return arrayOfNulls(size)
        }
    }
}
