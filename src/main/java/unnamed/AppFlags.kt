package unnamed

import com.et.reader.feed.RootFeedManager

/**
 * Process-wide UI switches read by the base fragment.
 */
object AppFlags {
    /** Cleared once an ad-free user is seen, so the footer ad stays off for the rest of the session. */
    @JvmField
    var footerAdEnabled: Boolean = true

    /** The gift menu action is shown only when the root feed gives a gift subscription eligibility url. */
    @JvmStatic
    val giftEnabled: Boolean
        get() = !RootFeedManager.getInstance().getGiftSubscriptionEligibilityUrl().isNullOrEmpty()

    /** Set by screens that want their tab layout on the tinted background. */
    @JvmField
    var tabTintEnabled: Boolean = false

    @JvmStatic
    fun useTabTint(): Boolean = tabTintEnabled
}
