package unnamed

import android.view.View

/**
 * CTA tap on the print view's renew or subscribe paywall: the CTA text goes to the fragment's
 * locked-CTA flow (a free trial for eligible users, otherwise the ePaper plan page). source is the
 * checkout label the blocker was built with (logged-in or not).
 */
class PrintViewCtaClickListener(
    private val fragment: PrintViewFragment,
    val source: String,
    private val ctaText: String?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackLockedCtaClick(ctaText ?: "")
    }
}
