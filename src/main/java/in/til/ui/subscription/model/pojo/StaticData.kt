/*
 * Carries one optional text that Gson fills from the JSON key complianceText, and passes it
 * through a Parcel as a single nullable string.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaticData(
    @SerializedName("complianceText")
    val autoRenewText: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(autoRenewText)
    }

    companion object CREATOR : Parcelable.Creator<StaticData> {
        override fun createFromParcel(parcel: Parcel): StaticData {
            // readString gives back null when null was written, so a missing text stays null.
            return StaticData(parcel.readString())
        }

        override fun newArray(size: Int): Array<StaticData?> {
            return arrayOfNulls(size)
        }
    }
}
