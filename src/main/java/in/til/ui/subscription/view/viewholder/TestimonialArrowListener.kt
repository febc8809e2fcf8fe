/*
 * Moves the testimonial ViewPager one page forward or back when an arrow is clicked.
 * TESTIMONIAL_SCROLLED is reported only when the page actually changes. The bounds come from the
 * holder's testimonialCount, which bindTestimonials sets, so clicks before binding or with no
 * testimonials do nothing.
 */
package `in`.til.ui.subscription.view.viewholder

import android.view.View
import androidx.viewpager.widget.ViewPager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName

// Direction 0 moves to the next testimonial, any other value to the previous one.
class TestimonialArrowListener(
    val viewHolder: TestimonialViewHolder,
    val direction: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val pager = viewHolder.binding.valueView as ViewPager
        val currentPos = pager.currentItem
        when (direction) {
            0 -> {
                // Forward stops at the last page: with 3 testimonials, clicks at index 2 change
                // nothing.
                if (!(viewHolder.testimonialCount == 0 || currentPos >= viewHolder.testimonialCount - 1)) {
                    pager.currentItem = currentPos + 1
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.TESTIMONIAL_SCROLLED
                        )
                    )
                }
            }
            else -> {
                // Back stops at the first page, index 0.
                if (!(viewHolder.testimonialCount == 0 || currentPos <= 0)) {
                    pager.currentItem = currentPos - 1
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.TESTIMONIAL_SCROLLED
                        )
                    )
                }
            }
        }
    }
}
