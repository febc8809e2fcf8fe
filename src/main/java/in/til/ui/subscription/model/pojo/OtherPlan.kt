package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The "other plans" block of the plan page: a title, a description and the plans listed under it.
 * The key names must match the JSON; every field stays null when absent.
 */
data class OtherPlan(@SerializedName("otherPlans") val otherPlans: List<OtherPlanData>?,
                     @SerializedName("title") val title: String?,
                     @SerializedName("desc") val desc: String?) : Parcelable {

    /** The same list as [otherPlans]. */
    val plans: List<OtherPlanData>?
        get() = otherPlans

    // Read in the order writeToParcel writes: the list (null-aware), then title and desc.
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(OtherPlanData.CREATOR),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(otherPlans)
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherPlan> {
        override fun createFromParcel(parcel: Parcel): OtherPlan {
            return OtherPlan(parcel)
        }

        override fun newArray(size: Int): Array<OtherPlan?> {
            return arrayOfNulls(size)
        }
    }
}
