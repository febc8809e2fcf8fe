/*
 * Carries subscription plans and a deal-code verification result, which Gson reads from the JSON
 * keys planModel and dealCodeResponse. The fields are private, so other code can only read them
 * through the getters, and each stays null when its key is missing from the response.
 */
package `in`.til.subscription.model.feed

import com.google.gson.annotations.SerializedName

import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.model.pojo.VerifyDealCode

class SubscriptionDetailsFeed : BaseFeed() {
    @SerializedName("planModel") private var subscriptionPlan: List<SubscriptionPlan>? = null
    @SerializedName("dealCodeResponse") private var verifyDealCode: VerifyDealCode? = null

    fun getSubscriptionPlan(): List<SubscriptionPlan>? {
        return subscriptionPlan
    }
    fun getVerifyDealCode(): VerifyDealCode? {
        return verifyDealCode
    }
}
