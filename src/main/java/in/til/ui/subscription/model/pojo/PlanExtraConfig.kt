/*
 * Holds plan-page settings and parcels them as two booleans, each encoded as a 1/0 Int, around the
 * experiment enum stored by its name. createFromParcel must read the three values back in the same
 * order.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

data class PlanExtraConfig @JvmOverloads constructor(
    var isPaidTrial: Boolean,
    var planPageExperiment: PlanPageExperiment = PlanPageExperiment.NORMAL_PLAN_PAGE,
    /** The MVI plan page; SubscriptionUISdk.getPlanPageVersion gives it precedence over the experiment. */
    var isMviPlanPage: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(if (isPaidTrial) 1 else 0)
        dest.writeString(planPageExperiment.name)
        dest.writeInt(if (isMviPlanPage) 1 else 0)
    }

    class Creator : Parcelable.Creator<PlanExtraConfig> {
        override fun createFromParcel(source: Parcel): PlanExtraConfig {
            val isPaidTrial = source.readInt() != 0
            val value = source.readString()
            // valueOf throws IllegalArgumentException if the stored name matches no
            // PlanPageExperiment constant, and !! throws on a null string.
            val planPageExperiment = PlanPageExperiment.valueOf(value!!)
            val isMviPlanPage = source.readInt() != 0
            return PlanExtraConfig(isPaidTrial, planPageExperiment, isMviPlanPage)
        }

        override fun newArray(size: Int): Array<PlanExtraConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanExtraConfig> = Creator()
    }
}
