/*
 * Holds a list of PlanBenefitData entries plus an optional midPos and midText, filled by Gson from
 * the SerializedName keys, and copies itself into and out of an Android Parcel. writeToParcel and
 * the private Parcel constructor share one field order: list size, each entry, a presence flag
 * with midPos, then midText.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanAdditionalBenefit (

    @SerializedName("data")
    val data : ArrayList<PlanBenefitData> = arrayListOf(),

    @SerializedName("midPos")
    val midPos : Int?,

    @SerializedName("midText")
    val midText : String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlanAdditionalBenefit> = object : Parcelable.Creator<PlanAdditionalBenefit> {
            override fun createFromParcel(parcel: Parcel): PlanAdditionalBenefit = PlanAdditionalBenefit(parcel)
            override fun newArray(size: Int): Array<PlanAdditionalBenefit?> = arrayOfNulls(size)
        }
    }
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<PlanBenefitData>(size).apply {
                // Entries are read one after another from the same parcel position, so each must
                // consume exactly what its own writeToParcel wrote.
                repeat(size) { add(PlanBenefitData.CREATOR.createFromParcel(parcel)) }
            }
        },
        // a leading 0 marks a missing value, 1 a present one
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        // A null midPos writes only the 0 flag, while midPos 5 writes 1 then 5.
        if (midPos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(midPos)
        }
        parcel.writeString(midText)
    }

    override fun describeContents(): Int = 0
}
