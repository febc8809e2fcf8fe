/*
 * Shows a list of news items as a swipeable pager with up to three items per page, plus previous
 * and next arrow buttons whose icons show whether the user is on the first, a middle or the last
 * page. setViewData casts the bound object to NewsItems, records the click-stream navigation
 * dimension, then calls preparePager to build the adapter, link the tab indicator and wire the
 * buttons. The local currentPos is shared by both button listeners and the page-change listener.
 * The page-change listener keeps it in step with swipes, so a button press always moves from the
 * page actually on screen.
 */
package com.et.reader.views.item

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewOpinionBlogBinding
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.models.NewsItems

class OpinionBlogView(context: Context?) : BasePrimeHomeRecyclerItemView(context) {

    /**
     * When arrlistItem is null or empty, only the arrow icons are reset, and the pager keeps
     * whatever adapter and listeners it already had.
     */
    private fun preparePager(newsItems: NewsItems, mBinding: ViewOpinionBlogBinding) {
        val viewPager = mBinding.viewPager
        var currentPos = viewPager.currentItem
        val arrlistItem = newsItems.arrlistItem
        // The starting icons match the first page: a black left arrow because there is no earlier
        // page, and a red right arrow.
        mBinding.previousButton.setImageResource(R.drawable.ic_arrow_left_circular_black)
        mBinding.nextButton.setImageResource(R.drawable.ic_arrow_right_circular_red)

        if (arrlistItem != null && !arrlistItem.isEmpty()) {
            // Splits the items into pages of up to three. For example, 7 items give pages of 3, 3
            // and 1, so itemList.size is 3 and the last index is 2.
            val itemList = arrlistItem.chunked(3)
            // Removes listeners left by an earlier bind of this recycled view, so only the
            // listener added below updates currentPos and the icons.
            viewPager.clearOnPageChangeListeners()
            viewPager.adapter = OpinionBlogVPAdapter(context, itemList, newsClickListener)
            // Reads the position again after the new adapter is set, because the value read above
            // came from before the adapter was replaced.
            currentPos = viewPager.currentItem
            mBinding.tabLayout.setupWithViewPager(viewPager)
            mBinding.previousButton.setOnClickListener {
                var previousPos = currentPos
                // Does nothing on page 0. Otherwise it steps back one page and writes the new
                // index into currentPos before onPageSelected also sets it.
                if (previousPos > 0) {
                    viewPager.setCurrentItem((--previousPos).also { currentPos = it }, true)
                }
            }
            mBinding.nextButton.setOnClickListener {
                // stop at the last page
                if (currentPos < itemList.size - 1) {
                    // The pre-increment stores the target page in currentPos before scrolling.
                    // With 3 pages, currentPos stops at 2.
                    viewPager.setCurrentItem((++currentPos), true)
                }
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Runs for both button moves and swipes, and sets the arrow icons to match the
                // selected page.
                override fun onPageSelected(position: Int) {
                    currentPos = position
                    if (position == 0) {
                        mBinding.previousButton.setImageResource(R.drawable.ic_arrow_left_circular_black)
                        mBinding.nextButton.setImageResource(R.drawable.ic_arrow_right_circular_red)
                    }
                    //on the last page only the left arrow is highlighted
                    else if (position == itemList.size - 1) {
                        mBinding.previousButton.setImageResource(R.drawable.ic_arrow_left_circular_red)
                        mBinding.nextButton.setImageResource(R.drawable.ic_arrow_right_circular_black)
                    }
                    //on other pages both arrow buttons are highlighted
                    else {
                        mBinding.previousButton.setImageResource(R.drawable.ic_arrow_left_circular_red)
                        mBinding.nextButton.setImageResource(R.drawable.ic_arrow_right_circular_red)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_opinion_blog
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        // The holder must be non-null and its binding must be a ViewOpinionBlogBinding, or this
        // line throws.
        val binding = thisViewHolder!!.binding as ViewOpinionBlogBinding
        val newsItems: NewsItems = `object` as NewsItems
        // Records "opinionBlog" as the last navigation click, together with the page_template
        // value, which is null when that key is absent.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl,
                mapCdpProperties["page_template"]?.toString(), "opinionBlog")
        preparePager(newsItems, binding)
    }
}
