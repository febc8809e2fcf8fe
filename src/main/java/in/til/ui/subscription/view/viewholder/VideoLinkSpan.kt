/*
 * Makes a text span clickable so it plays a plan benefit's video. On click it takes the fragment
 * and context from the PlanListAdapter and picks one of four sources from the display type and
 * dark mode. It then passes the URL, orientation, tapped view and span text to the
 * SubscriptionActivity.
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

class VideoLinkSpan(private val fragmentHolder: PlanListAdapter, private val benefitsData: PlanCardBenefitsData, private val text: SpannableStringBuilder) : ClickableSpan() {
    override fun onClick(view: View) {
        // The builder's text is read before any early return and goes to the player with the URL.
        val string = text.toString()
        with(fragmentHolder) {
            val context = context // capture it once
            val plan = benefitsData

            // A null or empty display type means there is no video, so the tap does nothing.
            if (plan.displayVideoType.isNullOrEmpty()) return

            val isDarkMode = SubscriptionUtils2.isDarkMode(context)
            val isPortrait = plan.displayVideoType.equals("portrait", ignoreCase = true)

            // For example, "Portrait" in dark mode gives darkPortraitVideoSrc, and "landscape" in
            // light mode gives videoSrc. Any type other than portrait counts as landscape.
            val videoUrl = when {
                isPortrait && isDarkMode -> plan.darkPortraitVideoSrc
                isPortrait -> plan.portraitVideoSrc
                isDarkMode -> plan.darkVideoSrc
                else -> plan.videoSrc
            }

            // An empty source for the chosen variant ends the tap without trying another variant.
            if (videoUrl.isNullOrEmpty()) return

            val orientation = if (plan.displayVideoType?.lowercase() == "portrait") {
                Orientation.PORTRAIT
            } else {
                Orientation.LANDSCAPE
            }

            (fragment.requireActivity() as? SubscriptionActivity)?.showVideoPlayer(
                videoUrl,
                orientation,
                view,
                string
            )
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.isUnderlineText = true
    }
}
