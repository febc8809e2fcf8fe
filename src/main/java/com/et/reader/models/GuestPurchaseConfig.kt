/*
 * Groups four optional nested configuration objects read by Gson and makes the group parcelable.
 * Each nested value is written as an int presence flag, followed by that object's own parcel data
 * when the flag is 1. createFromParcel reads the flag first and only then asks the nested type's
 * CREATOR to read. Both sides must keep the same order: homeNudge, subscriptionPopup,
 * alreadySubscriptionError, primeMappingSuccess. Each nested CREATOR must also consume exactly
 * what its writeToParcel wrote, or every later field is misread.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GuestPurchaseConfig(
    @SerializedName("homeNudge")
    val homeNudge: HomeNudge?,
    @SerializedName("subscriptionPopup")
    val subscriptionPopup: SubscriptionPopup?,
    @SerializedName("alreadySubscriptionError")
    val alreadySubscriptionError: AlreadySubscriptionError?,
    @SerializedName("primeMappingSuccess")
    val primeMappingSuccess: PrimeMappingSuccess?
) : BusinessObject(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuestPurchaseConfig> =
            object : Parcelable.Creator<GuestPurchaseConfig> {
                override fun createFromParcel(parcel: Parcel): GuestPurchaseConfig {
                    // Any nonzero flag counts as present. For example, a parcel holding 0, then 1
                    // followed by popup data, yields a null homeNudge and a built
                    // subscriptionPopup.
                    return GuestPurchaseConfig(
                        if (parcel.readInt() == 0) null else HomeNudge.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else SubscriptionPopup.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else AlreadySubscriptionError.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else PrimeMappingSuccess.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<GuestPurchaseConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nested object is preceded by a presence flag: 0 for null, 1 otherwise
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The also block writes the flag as a side effect, and the value of the if expression is
        // discarded.
        if (homeNudge == null) 0.also { out.writeInt(it) } else {
            1.also { out.writeInt(it) }
            // homeNudge is a val, so the null check above lets it be used as non-null here without
            // a safe call.
            homeNudge.writeToParcel(out, flags)
        }
        if (subscriptionPopup == null) 0.also { out.writeInt(it) } else {
            1.also { out.writeInt(it) }
            subscriptionPopup.writeToParcel(out, flags)
        }
        if (alreadySubscriptionError == null) 0.also { out.writeInt(it) } else {
            1.also { out.writeInt(it) }
            alreadySubscriptionError.writeToParcel(out, flags)
        }
        if (primeMappingSuccess == null) 0.also { out.writeInt(it) } else {
            1.also { out.writeInt(it) }
            primeMappingSuccess.writeToParcel(out, flags)
        }
    }
}
