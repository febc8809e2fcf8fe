/*
 * Shows a list of news items in a ViewPager as numbered headline cards with an image. Each page is
 * inflated when needed, added to the container and returned as its own key, so isViewFromObject
 * compares by identity and destroyItem removes that same view. Tapping a card passes the item to
 * the optional click listener and logs an analytics event labelled with the section name and the
 * card's rank.
 */
package com.et.reader.views.item.story.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemStoryPopularStoriesBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.views.item.story.listener.StoryItemClickListener

class PopularStoryInArticleViewPagerAdapter(private var newsItems: List<NewsItem>,
                                            private val storyItemClickListener: StoryItemClickListener? = null,
                                            val sectionName: String) : PagerAdapter() {

    override fun getCount(): Int {
        return newsItems.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemStoryPopularStoriesBinding>(LayoutInflater.from(container.context), R.layout.item_story_popular_stories, container, false)
        // position runs from 0 to getCount() - 1, so it always indexes within newsItems.
        val newsItem = newsItems[position]
        binding.headline = newsItem.hl
        // Position 0 is shown as "1.", position 4 as "5.".
        binding.number = "${position + 1}."
        // Opens the story and reports the click with its 1-based rank
        binding.root.setOnClickListener {
            // With no listener the tap opens nothing, but the analytics event below is still
            // logged.
            storyItemClickListener?.onStoryItemClick(binding.root, newsItem, "", null)
            AnalyticsTracker.getInstance().trackEvent("Android Articleshow Clicks", "Top 5 Stories in $sectionName", "${position + 1}-${newsItem.wu}", GADimensions.getArticleShowPageWidgetGADimension(newsItem), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
        binding.imgUrl = newsItem.im
        val view = binding.root
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
