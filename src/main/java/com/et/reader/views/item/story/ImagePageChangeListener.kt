/*
 * Keeps the story header's caption and page indicator in step with a swiped image pager. On each
 * page selection it shows the plain-text form of that entry's HTML caption, or clears the caption
 * when it is empty. It then flushes the binding at once and passes the new position to the
 * indicator.
 */
package com.et.reader.views.item.story

import android.text.Html
import android.text.TextUtils

import androidx.viewpager.widget.ViewPager

import com.et.reader.activities.databinding.ViewPrimeItemStoryHeader2Binding
import com.et.reader.library.controls.IndicatingViewPager
import com.et.reader.models.RelatedVideos

class ImagePageChangeListener constructor(
    private val imageUrlList: ArrayList<RelatedVideos>,
    private val binding: ViewPrimeItemStoryHeader2Binding,
    private val pagerIndicator: IndicatingViewPager
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }
    /**
     * The position indexes imageUrlList, so the list must keep the same order as the pager's
     * pages.
     */
    override fun onPageSelected(position: Int) {
        if (!TextUtils.isEmpty(imageUrlList[position].videoCaption)) {
            if (!TextUtils.isEmpty(imageUrlList[position].videoCaption)) {
                binding.setStoryCaptionVar(Html.fromHtml(imageUrlList[position].videoCaption).toString())
            }
        } else {
            binding.setStoryCaptionVar(null)

        }
        binding.executePendingBindings()
        pagerIndicator.onIndicatorPageChangeListener(position)
    }
    override fun onPageScrollStateChanged(state: Int) {

    }
}
