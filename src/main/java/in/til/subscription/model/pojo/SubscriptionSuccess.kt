/*
 * Carries the user and purchase sections of a subscription result, mapped from the JSON keys
 * userDetail and subscriptionDetail and sent between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the two sections in the same order.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionSuccess (
    @Json(name = "userDetail") val user: SubscriptionUser? = null,
    @Json(name = "subscriptionDetail") val subscription: SubscriptionPurchase? = null
) : Parcelable {
    /**
     * A 0 flag yields null without reading anything more, so later reads stay aligned with what
     * writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SubscriptionUser.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SubscriptionPurchase.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each section is preceded by a presence flag, 0 for null and 1 for present, and its
        // fields are written inline with no class name, so the reader must call that type's
        // creator at this same position.
        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (subscription == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionSuccess>{

        override fun createFromParcel(parcel: Parcel): SubscriptionSuccess {
            return SubscriptionSuccess(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionSuccess?> {
            return arrayOfNulls(size)
        }
    }

}
