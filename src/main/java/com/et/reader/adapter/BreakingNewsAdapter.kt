/*
 * Supplies a ViewPager with one inflated breaking-news page per list item, showing the headline in
 * the given text color. instantiateItem inflates and attaches each page and returns the page view
 * itself as the pager's key, which isViewFromObject matches by equality and destroyItem detaches
 * again. Tapping a page with a non-empty URL logs an analytics event and then hands the URL to the
 * deep-link manager.
 */
package com.et.reader.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemBreakingNewsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.BreakingNewsModel
import com.et.reader.models.GADimensions
import com.et.reader.util.Utils

class BreakingNewsAdapter(private val mContext: Context, private val itemList: ArrayList<BreakingNewsModel.BreakingNewsItemModel>, private val textColor: Int) :
    PagerAdapter() {
    override fun getCount(): Int {
        return itemList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ItemBreakingNewsBinding = DataBindingUtil.inflate<ItemBreakingNewsBinding>(LayoutInflater.from(mContext), R.layout.item_breaking_news, container, false)
        val rootView = binding.root
        binding.tvNewsTitle.text = itemList[position].news
        binding.tvNewsTitle.setTextColor(textColor)
        container.addView(rootView)
        // The listener captures this page's position, so a tap reads the list item at that index;
        // a null or empty URL makes the tap do nothing.
        rootView.setOnClickListener {
            val url = itemList[position].url
            if (!TextUtils.isEmpty(url)) {
                AnalyticsTracker.getInstance().trackEvent("HP_Breaking News", "Click", url,GADimensions.getSubscriberHomeGADimension(null,mContext), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // Plain paths are turned into app deep links before handling
                DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(mContext, if (Utils.checkUrlStarstWithDeeplink(url)) url else "etandroidapp://" + url)
            }
        }
        return rootView
    }
}
