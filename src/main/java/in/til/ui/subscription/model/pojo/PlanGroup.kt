/*
 * Groups plans under a name with an optional default-selection flag. Instances are built by Gson
 * and parcelled by handing each plan to its own Parcelable code. writeToParcel and
 * createFromParcel must mirror each other, including the nested plan data.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanGroup(
    @SerializedName("defaultSelected") val defaultSelected: Boolean?,
    @SerializedName("groupName") val groupName: String?,
    @SerializedName("plans") val plans: List<Plan>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag tells the reader whether each nullable value follows.
        if (defaultSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Three states fit in two Ints: null is written as 0, true as 1,1 and false as 1,0,
            // and the reader decodes them the same way.
            dest.writeInt(if (defaultSelected) 1 else 0)
        }
        dest.writeString(groupName)
        if (plans == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // Two plans are written as 1, 2 and then each plan's own fields in turn. An empty list
        // writes 1, 0 and reads back as an empty list rather than null.
        dest.writeInt(plans.size)
        plans.iterator().forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<PlanGroup> {
        override fun createFromParcel(source: Parcel): PlanGroup {
            val defaultSelected = if (source.readInt() == 0) null else source.readInt() != 0
            val groupName = source.readString()
            var plans: ArrayList<Plan>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                val list = ArrayList<Plan>(size)
                // Each Plan.CREATOR call must consume exactly the data Plan.writeToParcel wrote,
                // or every following plan is misread.
                repeat(size) { list.add(Plan.CREATOR.createFromParcel(source)) }
                plans = list
            }
            return PlanGroup(defaultSelected, groupName, plans)
        }

        override fun newArray(size: Int): Array<PlanGroup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanGroup> = Creator()
    }
}
