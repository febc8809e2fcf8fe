package unnamed

import com.et.reader.ETApp

/**
 * Gift-subscription switches read at the article share points. They come from the eligibility
 * response cached on ETApp: enabled and influencer are the flags set from it, and the flow counts
 * as blocked when a cached response carries a code other than 200 (eligible) or EGSC05 (limit
 * exhausted, which the gift flow itself shows).
 */
object GiftingConfig {

    @JvmStatic
    val isGiftSubscriptionEnabled: Boolean
        get() = ETApp.giftSubscriptionEligible

    @JvmStatic
    val isInfluencer: Boolean
        get() = ETApp.influencerUser

    @JvmStatic
    val isGiftSubscriptionBlocked: Boolean
        get() {
            val code = ETApp.giftSubscriptionEligibilityResponse?.code ?: return false
            return !("200".equals(code, true) || "EGSC05".equals(code, true))
        }
}
