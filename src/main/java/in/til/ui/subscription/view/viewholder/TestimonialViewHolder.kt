/*
 * Binds the testimonial carousel of the plan screen: a title, a ViewPager of testimonials tracked
 * by a tab indicator, and two arrow buttons. bindTestimonials does its setup only while adapter is
 * null, so the first call builds everything and sends TESTIMONIAL_VIEWED, and later calls leave
 * the pager as it is. testimonialCount is shared with TestimonialArrowListener, which uses it to
 * bound arrow navigation.
 */
package `in`.til.ui.subscription.view.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.markets.traderecos.views.PageChangeListener
import com.google.android.material.tabs.TabLayout
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.TestimonialContent
import `in`.til.ui.subscription.model.pojo.Testimonials
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import unnamed.Dispatcher2
import unnamed.StoryPagerAdapter

class TestimonialViewHolder
constructor(
    val fragment: Fragment,
    activity: FragmentActivity,
    val binding: PlanLayoutBinding
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout) {
    val context: Context = activity
    var adapter: StoryPagerAdapter? = null
    // Counts the testimonials that have text. It stays 0 until bindTestimonials runs, and it
    // bounds the arrow buttons.
    var testimonialCount: Int = 0
    val pageChangeListener = PageChangeListener(this, 1)
    fun bindTestimonials(testimonials: Testimonials) {
        // Bind-once guard: while an adapter exists, later calls with different testimonials change
        // nothing and send no event.
        if (adapter == null) {
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.TESTIMONIAL_VIEWED))
            val title = binding.contentView as SdkBoldTextView
            val indicator = binding.descriptionView as TabLayout
            val viewPager = binding.valueView as ViewPager
            title.text = testimonials.title
            // Only testimonials with text are shown
            var filteredTestimonials: ArrayList<TestimonialContent>? = null
            // A null content list leaves filteredTestimonials null, so the adapter gets null and
            // the count is 0.
            testimonials.content?.let {
                filteredTestimonials = it.filterNotNull()
                    .filter { testimonial -> !testimonial?.text.isNullOrEmpty() }
                    .toCollection(ArrayList())
            }
            adapter = StoryPagerAdapter(fragment, context, filteredTestimonials)
            updateContainerHeight(true)
            testimonialCount = filteredTestimonials?.size ?: 0
            viewPager.adapter = adapter
            // Passing false means the indicator tabs are not rebuilt if the adapter's data changes
            // later.
            indicator.setupWithViewPager(viewPager, false)
            indicator.post(Dispatcher2(this, 22))
            // The page listener is added only inside the guard, so a rebind does not register it
            // again.
            viewPager.addOnPageChangeListener(pageChangeListener)
            (binding.container as AppCompatImageView).setOnClickListener(
                TestimonialArrowListener(
                    this, 1
                )
            )
            (binding.titleView as AppCompatImageView).setOnClickListener(
                TestimonialArrowListener(
                    this, 0
                )
            )
        }
    }

    // false collapses the root to zero height, and true lets it wrap its content. Nothing happens
    // if the root has no layout params yet. Reassigning layoutParams is what makes the view apply
    // the new height.
    fun updateContainerHeight(expandable: Boolean) {
        val layoutParams = (binding.rootView as ConstraintLayout).layoutParams
        layoutParams?.let {
            layoutParams.height =
                if (!expandable) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            (binding.rootView as ConstraintLayout).layoutParams = layoutParams
        }
    }

}
