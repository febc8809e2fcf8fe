/*
 * Supplies ViewPager pages for a testimonial list, inflating one data-bound page per position and
 * adding it to the pager container. Each page trims its text to the lines that fit. When the text
 * is clipped, a read-more button opens the full testimonial in a TestimonialBottomFragment shown
 * through the host fragment's activity.
 */
package com.et.reader.subscription.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemTestimonialPagerBinding
import com.et.reader.subscription.model.pojo.TestimonialContent
import com.et.reader.subscription.view.fragments.TestimonialBottomFragment

class TestimonialsAdapter(
    private val fragment: Fragment, val mContext: Context, val itemList: ArrayList<TestimonialContent>?
) : PagerAdapter() {



    /**
     * A null list counts as zero pages.
     */
    override fun getCount() = itemList?.size ?: 0

    /**
     * This works because instantiateItem returns the page's root view as its key object.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemTestimonialPagerBinding.inflate(LayoutInflater.from(mContext), container, false)
        // With a null list the inflated root is returned without being added to the container.
        itemList?.let { itemList ->
            binding.content = itemList[position]
            try {
                binding.executePendingBindings()

                // Clip the text to the lines that fit and show "read more" when it overflows
                binding.testimonialContent.post {
                    val lineCount = binding.testimonialContent.lineCount
                    // This runs inside post so that height and lineCount exist after layout. For
                    // example, a 300 px view with 50 px lines fits 6 lines, so 9 laid-out lines
                    // are clipped to 6 with read more shown, while 5 lines leave read more
                    // invisible.
                    val mtLines=binding.testimonialContent.height/binding.testimonialContent.lineHeight
                    if (lineCount>mtLines) {
                        binding.testimonialContent.setMaxLines(mtLines)
                        binding.testimonialReadMore.visibility=View.VISIBLE
                    }else{
                        binding.testimonialReadMore.visibility=View.INVISIBLE
                    }
                }
                // The listener captures this page's position and looks the item up again when
                // tapped.
                binding.testimonialReadMore.setOnClickListener {
                    itemList[position]?.let { it1 -> openDetailView(it1) }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            container.addView(binding.root)
        }
        return binding.root
    }

    private fun openDetailView(content: TestimonialContent) {
        val bottomSheetDialogFragment = TestimonialBottomFragment()
        bottomSheetDialogFragment.setTestimonialData(content)
        bottomSheetDialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME,R.style.SubscriptionBottomSheetStyle)
        bottomSheetDialogFragment.show(fragment.requireActivity().supportFragmentManager, "")
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
