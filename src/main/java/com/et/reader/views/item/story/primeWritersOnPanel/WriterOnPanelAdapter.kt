/*
 * Supplies one ViewPager page per NewsItem, each a data-bound writer card showing image, name,
 * description, designation and bottom line. instantiateItem inflates the card, writes the GA
 * section and a position label onto the item, stores the item as the root view's tag and adds the
 * root to the container. That root view is also the page's key object, which isViewFromObject and
 * destroyItem depend on. Tapping a card reads the item back from the tag, logs an analytics event
 * and opens its wu link in a Chrome tab.
 */
package com.et.reader.views.item.story.primeWritersOnPanel

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemWritersOnPanelBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem

class WriterOnPanelAdapter(val context: Context, val itemList: ArrayList<NewsItem>, val mNavigationControl: NavigationControl) : PagerAdapter() {
    override fun getCount(): Int {
        return if (itemList != null && !itemList.isEmpty()) itemList.size else 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflater = LayoutInflater.from(context)
        // The view is not attached during inflation because it is added to the container
        // explicitly below; attaching it here as well would fail.
        val binding = DataBindingUtil.inflate(inflater, R.layout.item_writers_on_panel, container, false) as ItemWritersOnPanelBinding
        val item = itemList[position]
        binding.imgUrl = item.im
        binding.authorName = item.hl
        binding.description = item.description
        binding.designation = item.designation
        binding.about = item.btmLine
        item.gaSectionName = item.sectionName
        // Example: the item at position 0 gets a label that starts with "1 - ", followed by
        // AnalyticsUtil's value for that item.
        item.ga = getNewsGaLabel(position, item)
        binding.root.tag = item
        binding.root.setOnClickListener { v: View? ->
            val newsItem: NewsItem = v?.tag as NewsItem
            setGa(newsItem)
            val activity: BaseActivity = context as BaseActivity
            val fragment = activity.currentFragment
            if (!TextUtils.isEmpty(newsItem.wu) && fragment != null) fragment.openGenericChromeTab(null, context, mNavigationControl, newsItem.wu)
        }

        container.addView(binding.root)
        return binding.root
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    // Always report the page as changed so it gets re-created on data updates
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    private fun getNewsGaLabel(position: Int, newsItem: NewsItem): String {
        return (position + 1).toString() + " - " + AnalyticsUtil.getGaFromNewsItem(newsItem)
    }

    private fun setGa(newsItem: NewsItem) {
        AnalyticsTracker.getInstance().trackEvent("AOS Prime HP Clicks ", newsItem.gaSectionName, newsItem.ga, GADimensions.getPrimeHomePageGADimension(null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
