/*
 * Wraps a nullable list of SubscriptionPlan items, which is read from the "data" JSON key and
 * parcelled by hand. writeToParcel and createFromParcel share one layout: an int flag (0 for a
 * null list, 1 otherwise), then the size, then each plan in turn.
 */
package `in`.til.subscription.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.til.subscription.model.pojo.SubscriptionPlan
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class MySubscriptionFeed(
    @Json(name = "data")
    var data: List<SubscriptionPlan>? = null
) : Parcelable, BaseFeed() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = data
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        // Presence flag, then size, then each plan
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (plan in list) {
            plan.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MySubscriptionFeed> {
        override fun createFromParcel(parcel: Parcel): MySubscriptionFeed {
            val list: ArrayList<SubscriptionPlan>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // Each plan is read with SubscriptionPlan's own creator, so the plan's layout must
                // match what plan.writeToParcel wrote.
                val size = parcel.readInt()
                list = ArrayList(size)
                for (index in 0 until size) {
                    list.add(SubscriptionPlan.CREATOR.createFromParcel(parcel))
                }
            }
            return MySubscriptionFeed(list)
        }

        override fun newArray(size: Int): Array<MySubscriptionFeed?> {
            return arrayOfNulls(size)
        }
    }
}
