/*
 * Shows slideshow items in a ViewPager as web-story cards bound through data binding; each page's
 * view is added to the container and used as its own key. A caption longer than 80 characters
 * starts collapsed to one line, and its read-more toggle switches between one and ten lines,
 * changing the toggle's label each time.
 */
package com.et.reader.views.item.story.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemWebstoriesWidgetBinding
import com.et.reader.models.SlideshowItem

class WebStoriesPagerAdapter(
    var list: ArrayList<SlideshowItem>,
) : PagerAdapter() {
    override fun getCount(): Int {
        // Both branches give list.size, so an empty list gives 0 pages either way.
        return if (list.isEmpty()) 0 else list.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemWebstoriesWidgetBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_webstories_widget,
            container,
            false
        )
        val newsItems = list[position]
        binding.data = newsItems
        // True only when mainSlide is exactly "1"; a null, empty or any other value gives false.
        binding.firstItem =
            newsItems.mainSlide != null && (newsItems.mainSlide?.isNotEmpty() == true) && newsItems.mainSlide.equals(
                "1"
            )

        // Long captions start collapsed to one line with a "read more" toggle
        if (newsItems?.caption?.isNotEmpty() == true && newsItems?.caption?.length!! > 80) {
            // Example: a 120-character caption is cut to one line ending in an ellipsis, and the
            // toggle is shown.
            binding.storyCaption.maxLines = 1
            binding.storyCaption.ellipsize = TextUtils.TruncateAt.END
            binding.readMore.visibility = View.VISIBLE
        } else {
            // A caption of 80 characters or fewer, or a null or empty one, keeps its normal line
            // count and has no toggle.
            binding.storyCaption.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.readMore.visibility = View.GONE
        }

        binding.readMore.setOnClickListener {
            // The caption's current maxLines serves as the toggle state: 1 means collapsed, so the
            // tap expands it to 10 lines and shows the show-less label; any other value collapses
            // it back to one line.
            if (binding.storyCaption.maxLines == 1) {
                binding.storyCaption.maxLines = 10
                binding.readMore.text = binding.root.context.getString(R.string.show_less_ul)
            } else {
                binding.storyCaption.maxLines = 1
                binding.readMore.text = binding.root.context.getString(R.string.read_more_ul)
            }

        }
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
