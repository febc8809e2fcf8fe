/*
 * Bundles one deal's names, code, statuses, plans and message into a Parcelable, with every field
 * optional.
 */
package `in`.til.subscription.model.pojo

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class DealDetails(
    val dealName: String? = null,
    val uiDealName: String? = null,
    val dealCode: String? = null,
    val dealStatus: String? = null,
    val planDetails: List<SubscriptionPlan>? = null,
    val recurringStatus: String? = null,
    val msg: String? = null,
) : Parcelable
