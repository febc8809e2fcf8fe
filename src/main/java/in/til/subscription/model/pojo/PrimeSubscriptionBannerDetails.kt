/*
 * Holds optional banner, dimension and TnC strings for a native plan and a prime plan as a
 * parcelable data class.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any subset may be set.
 */
@Parcelize
data class PrimeSubscriptionBannerDetails(
    var nativePlanBanner: String? = null,
    var nativePlanBannerDimension: String? = null,
    var nativePlanBannerTnC: String? = null,
    var primePlanBanner: String? = null,
    var primePlanBannerDimension: String? = null,
    var primePlanBannerTnC: String? = null
): Parcelable
