/*
 * Carries a nullable list of plan groups, filled by Gson from the JSON key "planGroups" and passed
 * between Android components as a Parcelable. CREATOR rebuilds an instance through the Parcel
 * constructor, which must read values in exactly the order writeToParcel writes them.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanGroupModel(@SerializedName("planGroups") val planGroups: ArrayList<PlanGroup>?):
    Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanGroupModel> {
            override fun createFromParcel(parcel: Parcel): PlanGroupModel {
                return PlanGroupModel(parcel)
            }

            override fun newArray(size: Int): Array<PlanGroupModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    // A leading 0 marks a null list, otherwise the size and the items follow.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<PlanGroup>(size).apply {
                repeat(size) { add(PlanGroup.CREATOR.createFromParcel(parcel)) }
            }
        }
    )
    override fun writeToParcel(parcel: Parcel, flags: Int)=parcel.run{
        if (planGroups==null)
            writeInt(0)
        else{
            // Any nonzero flag means the list is present. An empty list writes 1 and then 0, so it
            // comes back as an empty list, not as null.
            writeInt(1)
            writeInt(planGroups.size)
            // Each item writes itself, and the reader restores the items with PlanGroup.CREATOR in
            // this same order.
            planGroups.forEach{
                it.writeToParcel(this,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
