/*
 * Binds a testimonials carousel inside a recycler row. bind collapses the row when no data
 * arrives; otherwise it logs an impression, sets the binding data and calls setUpView. setUpView
 * stores the item count in totalSize, installs the pager adapter and tab dots, and wires the
 * previous and next buttons to step the pager. The shared page listener and both buttons read
 * totalSize, so it is set before the pager is populated.
 */
package com.et.reader.subscription.view.viewholder

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.databinding.PlanTestimonialViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.subscription.model.pojo.Testimonials
import com.et.reader.subscription.view.adapter.TestimonialsAdapter

class TestimonialsHolder(
    private val fragment: Fragment,
    val context: Context,
    val binding: PlanTestimonialViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Counts null entries too, and is 0 when content is null.
     */
    var totalSize: Int = 0

    private val viewPagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Arrow visibility follows the leftmost visible page while scrolling: with totalSize
            // 3, position 0 hides prev, 2 hides next and 1 shows both.
            when (position) {
                0 -> {
                    binding.btnPrev.visibility = View.INVISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                }
                totalSize - 1 -> {
                    binding.btnPrev.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.INVISIBLE
                }
                else -> {
                    binding.btnPrev.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                }
            }
        }

        override fun onPageSelected(position: Int) {
        }
    }

    /**
     * With null layout params nothing changes; otherwise the row height becomes 0 to hide it or
     * wrap-content to show it.
     */
    private fun handleParentView(visible: Boolean) {
        val params = binding.root.layoutParams
        params?.apply {
            this.height = if(!visible) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = params
        }
    }

    /**
     * Each call builds a fresh bundle under the testimonials category; the default action marks an
     * impression.
     */
    private fun sendGA(action: String = "impression") {
        val gabundle = Bundle()
        gabundle.putString("event_category", "testimonials_plan_page")
        gabundle.putString("event_action", action)
        val gaModelMap = HashMap<String, Bundle>()
        gaModelMap["testimonials_plan_page"] = gabundle
        val gaModel = GaModel(gaModelMap)
        AnalyticsTracker.getInstance().trackEvent(
            gaModel,
            AnalyticsTracker.AnalyticsStrategy.GA
        )
    }

    private fun setUpView(testimonials: Testimonials) {
        // Restores the height in case an earlier null bind collapsed this recycled holder.
        handleParentView(true)

        totalSize = testimonials.content?.size ?: 0
        binding.viewPager.adapter = TestimonialsAdapter(fragment, context, testimonials.content?.filterNotNullTo(ArrayList()))
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)
        // Removing first keeps a single registration when the same holder is bound again.
        binding.viewPager.removeOnPageChangeListener(viewPagerListener)
        binding.viewPager.addOnPageChangeListener(viewPagerListener)
        binding.btnNext.setOnClickListener {
            val position = binding.viewPager.currentItem
            // Stops at the last page: with totalSize 3 and currentItem 2 nothing moves and no
            // event is sent.
            if (totalSize != 0 && position < totalSize - 1) {
                binding.viewPager.currentItem = position + 1
                sendGA("interaction")
            }
        }
        binding.btnPrev.setOnClickListener {
            val position = binding.viewPager.currentItem
            if (totalSize != 0 && position > 0) {
                binding.viewPager.currentItem = position - 1
                sendGA("interaction")
            }
        }
    }

    fun bind(testimonials: Testimonials?) {
        testimonials?.let {
            sendGA()
            binding.data = it
            setUpView(it)
        } ?: handleParentView(false)
    }
}
