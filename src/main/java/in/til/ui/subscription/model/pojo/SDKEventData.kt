/*
 * Holds the payloads that SDK events carry, with one sealed subtype per kind of outcome so a
 * `when` over SDKEventData can be exhaustive. Every subtype except Empty has a flowType defaulting
 * to NORMAL_FLOW. All properties are mutable vars with defaults, so a payload can be created empty
 * and filled in later.
 */
package `in`.til.ui.subscription.model.pojo

import androidx.fragment.app.FragmentManager
import `in`.til.subscription.model.pojo.SubscriptionPurchase
import `in`.til.subscription.plans.model.BFFSubscriptionPlan

sealed class SDKEventData {
    /**
     * Stateless singleton for events that carry no payload; SDKEventModel uses it as its default.
     */
    object Empty : SDKEventData()

    data class EventData(
        var analyticsData: String = "",
        var subscriptionPlan: BFFSubscriptionPlan? = null,
        var subscriptionPurchase: SubscriptionPurchase? = null,
        var paymentGateway: String? = "",
        var flowType: SubscriptionFlowType = SubscriptionFlowType.NORMAL_FLOW
    ) : SDKEventData()

    /**
     * Same fields as EventData plus a nullable FragmentManager, which this payload holds by
     * reference.
     */
    data class BenefitsFlowData(
        var fragmentManager: FragmentManager? = null,
        var analyticsData: String = "",
        var subscriptionPlan: BFFSubscriptionPlan? = null,
        var subscriptionPurchase: SubscriptionPurchase? = null,
        var paymentGateway: String? = "",
        var flowType: SubscriptionFlowType = SubscriptionFlowType.NORMAL_FLOW
    ) : SDKEventData()

    /**
     * errorMsg defaults to an empty string but can be set to null, so readers must handle both.
     */
    data class ErrorData(
        var errorMsg: String? = "",
        var flowType: SubscriptionFlowType = SubscriptionFlowType.NORMAL_FLOW
    ) : SDKEventData()

    data class MobileCaptureFlowData(
        var analyticsData: String = "",
        var mobileNo: String = "",
        var isNewUser: Boolean = false,
        var flowType: SubscriptionFlowType = SubscriptionFlowType.NORMAL_FLOW,
        var error: String = ""
    ) : SDKEventData()

    /**
     * errorCode defaults to null, unlike the empty-string defaults used elsewhere in this file.
     */
    data class LoginData(
        var errorCode: String? = null,
        var isRestoreMappingFlow: Boolean = false,
        var subscriptionPlan: BFFSubscriptionPlan? = null,
        var flowType: SubscriptionFlowType = SubscriptionFlowType.NORMAL_FLOW
    ) : SDKEventData()

    data class SDKFlowCompletedData(
        var isSubscriptionPurchased: Boolean = false,
        var isSubscriptionRestore: Boolean = false,
        var isPermissionSetUpdated: Boolean = false,
        var isWhatsAppOpted: Boolean = false,
        var showAlreadyAccessibleFeatureMessage: Boolean = false,
        var flowType: SubscriptionFlowType = SubscriptionFlowType.NORMAL_FLOW
    ) : SDKEventData()
}
