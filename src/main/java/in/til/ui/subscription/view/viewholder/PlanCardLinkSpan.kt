/*
 * Makes a link inside a plan card's benefit text that plays the card's video. On click, it chooses
 * one of four video sources by display type and dark mode. It then asks the hosting
 * SubscriptionActivity to show the player and passes along the link text. updateDrawState
 * underlines the link.
 */
package `in`.til.ui.subscription.view.viewholder

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import `in`.til.subscription.plans.model.PlanCardBenefitsData
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.models.Orientation
import `in`.til.ui.subscription.view.activities.SubscriptionActivity

class PlanCardLinkSpan(
    val holder: PlanGroupAdapter,
    val planData: PlanCardBenefitsData,
    val text: SpannableStringBuilder
) : ClickableSpan() {

    override fun onClick(view: View) {
        // Read at click time, so it reflects the builder's contents as they are then.
        val actionText = text.toString()
        val context = holder.context
        val displayType = planData.displayVideoType

        // With a null or empty display type, the click does nothing.
        if (!displayType.isNullOrEmpty()) {
            val isDarkMode = SubscriptionUtils2.isDarkMode(context)
            val isPortrait = displayType.equals("portrait", ignoreCase = true)
            // Example: displayType "Portrait" in dark mode picks darkPortraitVideoSrc. Any value
            // other than "portrait" counts as landscape, so "square" in light mode picks videoSrc.
            val src = when {
                isPortrait && isDarkMode -> planData.darkPortraitVideoSrc
                isPortrait && !isDarkMode -> planData.portraitVideoSrc
                !isPortrait && isDarkMode -> planData.darkVideoSrc
                else -> planData.videoSrc
            }

            // When the chosen source is empty, no other variant is tried and the click is ignored.
            if (!src.isNullOrEmpty()) {
                // requireActivity throws if the fragment is not attached. A host that is not a
                // SubscriptionActivity shows nothing.
                val orientation = if (displayType.lowercase() == "portrait") Orientation.PORTRAIT else Orientation.LANDSCAPE
                (holder.fragment.requireActivity() as? SubscriptionActivity)?.showVideoPlayer(
                    src, orientation, view, actionText
                )
            }
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.isUnderlineText = true
    }
}
