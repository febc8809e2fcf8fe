/*
 * Moves the testimonial ViewPager of a TestimonialsViewHolder one page back or forward when an
 * arrow is tapped. It stays within the range 0 to testimonialCount - 1. After each page change it
 * sends a TESTIMONIAL_SCROLLED event with empty data to the SDK event listener, if one is
 * registered.
 */
package in.til.ui.subscription.view.viewholder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.et.markets.traderecos.binding.PlanLayoutBinding;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;

/**
 * Handles forward/back arrow tap for testimonial carousel and emits analytics scroll events.
 */
public final class TestimonialScrollListener implements View.OnClickListener {
    /**
     * Zero moves forward; any other value moves back.
     */
    public final int direction;
    public final TestimonialsViewHolder owner;

    public TestimonialScrollListener(TestimonialsViewHolder viewHolder, int dir) {
        this.direction = dir;
        this.owner = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = direction;
        TestimonialsViewHolder viewHolder = owner;

        if (i != 0) {
            PlanLayoutBinding binding = viewHolder.binding;
            int currentItem = ((ViewPager) binding.valueView).getCurrentItem();

            // Example: on page 0, or with no testimonials, the back arrow neither moves the pager
            // nor sends an event.
            if (viewHolder.testimonialCount == 0 || currentItem <= 0) {
                return;
            }
            ((ViewPager) binding.valueView).setCurrentItem(currentItem - 1);
            SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();

            if (listener != null) {
                listener.onEvent(new SDKEventModel(SDKEventName.TESTIMONIAL_SCROLLED, in.til.ui.subscription.model.pojo.SDKEventData.Empty.INSTANCE), null);
            }
        } else {
            PlanLayoutBinding binding = viewHolder.binding;
            int currentItem = ((ViewPager) binding.valueView).getCurrentItem();
            // Example: with 5 testimonials the last index is 4, so a forward tap on page 4 does
            // nothing, while a tap on page 3 moves to page 4.
            int lastIndex = viewHolder.testimonialCount - 1;

            if (viewHolder.testimonialCount == 0 || currentItem >= lastIndex) {
                return;
            }
            ((ViewPager) binding.valueView).setCurrentItem(currentItem + 1);
            SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();

            // The event is sent only after an actual page change, never when a tap is ignored at
            // either end.
            if (listener != null) {
                listener.onEvent(new SDKEventModel(SDKEventName.TESTIMONIAL_SCROLLED, in.til.ui.subscription.model.pojo.SDKEventData.Empty.INSTANCE), null);
            }
        }
    }
}
