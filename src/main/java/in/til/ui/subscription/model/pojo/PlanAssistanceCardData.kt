/*
 * Describes a plan assistance card with texts, a light and a dark image, a call-to-action and an
 * email toggle. Gson fills it from the SerializedName keys, and it copies itself through an
 * Android Parcel. The private Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, with booleans stored as 1 or 0 ints.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanAssistanceCardData (

    @SerializedName("enable")
    val enable : Boolean,

    @SerializedName("title")
    val title : String = "",

    @SerializedName("subTitle")
    val subTitle : String = "",

    @SerializedName("image")
    val image : String = "",

    @SerializedName("imageDark")
    val imageDark : String = "",

    @SerializedName("ctaText")
    val ctaText : String = "",

    @SerializedName("enableEmail")
    val enableEmail : Boolean = false,

    @SerializedName("helpText")
    val helpText : String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlanAssistanceCardData> = object : Parcelable.Creator<PlanAssistanceCardData> {
            override fun createFromParcel(parcel: Parcel): PlanAssistanceCardData = PlanAssistanceCardData(parcel)
            override fun newArray(size: Int): Array<PlanAssistanceCardData?> = arrayOfNulls(size)
        }
    }
    /**
     * Any nonzero int reads back as true. The five strings from title to ctaText are asserted
     * non-null with !! to match their non-null types, while helpText stays nullable.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1 and false as 0, which the constructor turns back into a Boolean
        // with != 0.
        parcel.writeInt(if(enable) { 1 } else { 0 })
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(image)
        parcel.writeString(imageDark)
        parcel.writeString(ctaText)
        parcel.writeInt(if(enableEmail) { 1 } else { 0 })
        parcel.writeString(helpText)
    }

    override fun describeContents(): Int = 0
}
