/*
 * Pages a list of news items in a ViewPager, one headline per page. Each page's container carries
 * its NewsItem as a tag. A click hands that item to a new StoryItemClickListener built with the
 * shared navigation control, and the item's template chooses the partner or story path.
 */
package com.et.reader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewMediawireBinding
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.views.item.story.listener.StoryItemClickListener

import androidx.viewpager.widget.PagerAdapter
import androidx.databinding.DataBindingUtil

import java.util.ArrayList

class MediaWireVPAdapter(
    var context: Context,
    val list: ArrayList<NewsItem>,
    val mNavigationControl: NavigationControl
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val binding = DataBindingUtil.inflate<ItemViewMediawireBinding>(
            LayoutInflater.from(context),
            R.layout.item_view_mediawire,
            container,
            false
        ) as ItemViewMediawireBinding

        binding.textView.setText(list[position].hl)
        // The tag lets the click handler read the item when clicked instead of capturing the
        // position.
        binding.container.tag = list[position]
        binding.container.setOnClickListener {
            val item = it.tag as NewsItem
            val clickListener =
                StoryItemClickListener(item, mNavigationControl, null)
            // Only items whose template equals web take the partners path; every other template,
            // null included, opens as a story.
            if ("web" == item.template) {
                clickListener.onPartnersItemClick(it, item, null)
            } else {
                clickListener.onStoryItemClick(it, item, "galabel", emptyMap())
            }
        }
        // The view is added here and the same root returned, because isViewFromObject compares the
        // page view with this key.
        container.addView(binding.root)
        return binding.root

    }

    // Number of pages in the pager
    override fun getCount(): Int {
        return if (list != null && list.isNotEmpty()) list.size else 0
    }

    // Removes the page view from the container
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // POSITION_NONE: pages are recreated whenever the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    // Returns true if the page view belongs to the given key object
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`

    }
}
