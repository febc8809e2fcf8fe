/*
 * Carries one subscription's status, price, trial flag and billing dates as a Parcelable, with
 * Gson mapping the four date fields from snake_case JSON keys.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapSubscriptionDetail(
    val subscriptionStatus: String? = null,
    val transactionType: String? = null,
    val planPrice: Int = 0,
    val isTrialAvailable: Boolean = false,
    @SerializedName("purchase_date")
    val purchaseDate: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("expiry_date")
    val expiryDate: String? = null,
    val isRecurring: Boolean = false,
    @SerializedName("next_billing_date")
    val nextBillingDate: String? = null,
) : Parcelable
