/*
 * Holds a titled list of benefit entries that Gson fills from the "title" and "data" keys, and
 * turns it into an Android Parcel and back. CREATOR hands each Parcel to the private constructor,
 * which must read values in the same order that writeToParcel writes them.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalBenefitsModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("data")
    val data: List<AdditionalBenefitsData?>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalBenefitsModel> {

            override fun createFromParcel(parcel: Parcel) = AdditionalBenefitsModel(parcel)

            override fun newArray(size: Int): Array<AdditionalBenefitsModel?> = arrayOfNulls(size)
        }
    }

    /**
     * The first int tells a null list apart from an empty one. createTypedArrayList then reads the
     * size and the per-item null flags that the else branch writes.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        data = if (parcel.readInt() != 0) parcel.createTypedArrayList(AdditionalBenefitsData.CREATOR) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, list size, then each element behind its own null flag
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
