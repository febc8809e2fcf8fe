/*
 * Supplies one page per news story to a `ViewPager`. Each page shows the story's headline,
 * category, image, prime flags, bookmark button and share button. `instantiateItem` inflates the
 * page, binds the story and adds the page root to the container. It returns that same root as the
 * page key, which `isViewFromObject` compares by identity and `destroyItem` removes. Bookmark,
 * share and page taps each send an analytics event labelled with the position and the story's
 * `wu`. A page tap then runs `callback` before passing the tapped view to
 * `primeHomeNewsClickListener`. `getItemPosition` always returns `POSITION_NONE`, so every
 * `notifyDataSetChanged` call discards the pages and inflates new ones.
 */
package com.et.reader.primehome.view.primeWidget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemStoryPagerStoriesBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility

@StabilityInferred(parameters = 0)
class NewsViewPagerAdapter(
    val mContext: Context,
    private var newsItems: List<NewsItem>,
    private val primeHomeNewsClickListener: PrimeHomeNewsClickListener,
    val  callback: () -> Unit
) : PagerAdapter() {

    /**
     * `object` is the root view that `instantiateItem` returned for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // Returns 0 for an empty list and the list size otherwise, so there is one page per story.
        return if (newsItems.isEmpty()) 0 else newsItems.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every page as changed, so the pager recreates them all on each data-set change
        // rather than keeping the current views.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            DataBindingUtil.inflate<ItemStoryPagerStoriesBinding>( LayoutInflater.from(container.context), R.layout.item_story_pager_stories, container, false)
        val item = newsItems[position]
        layoutInflater.headline = item.hl
        layoutInflater.category = item.catn
        layoutInflater.isPrime = item.isPrimeArticle
        layoutInflater.isPrimePlus = item.isPrimePlusArticle
        layoutInflater.showBookmarkIcon = Utility.showBookmarkCondition(item)

        // The bookmark view's tag holds the story, and the icon state is set from the story at
        // inflation time.
        WidgetIconHelper.updateBookmarkIcon(item, layoutInflater.bookmarkIv)
        layoutInflater.bookmarkIv.tag = item
        layoutInflater.bookmarkIv.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance().trackEvent("HP_ETPrime", "Click", position.toString() + "-bookmark-" + item.wu,
                GADimensions.getSubscriberHomeGADimension(item,mContext ),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // The event label joins the position, the action and `wu`; for example, position 2
            // with `wu` "x" gives "2-bookmark-x".
            WidgetIconHelper.bookmarkNews(mContext, item, layoutInflater.bookmarkIv, false)
        }
        layoutInflater.ivShare.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance().trackEvent("HP_ETPrime", "Click", position.toString() + "-share-" + item.wu,
                GADimensions.getSubscriberHomeGADimension(item,mContext ),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            WidgetIconHelper.shareArticle(mContext, item)
        }
        layoutInflater.root.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance().trackEvent("HP_ETPrime", "Click", position.toString() + "-" + item.wu,
                GADimensions.getSubscriberHomeGADimension(item,mContext ),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // Runs `callback` first, then hands the tapped root, whose tag holds the story, to the
            // shared click listener.
            callback()
            primeHomeNewsClickListener.handleClick(v!!)
            // Checks the cache again after the tap, so the read colour is applied once the story's
            // id is cached.
            setHeadlineColor(layoutInflater.headlineTv, item)
        }
        setHeadlineColor(layoutInflater.headlineTv, item)
        // Sets the tag before any tap can happen, so click handling receives a view that carries
        // its story.
        layoutInflater.root.tag = item
        layoutInflater.setImgUrl(item.im)
        container.addView(layoutInflater.root)
        return layoutInflater.root
    }

    /**
     * Greys the headline only when the story's id is cached; otherwise it leaves the layout's
     * colour. Each page is freshly inflated, so no reset is needed.
     */
    fun setHeadlineColor(textView: TextView?, `object`: Any?) {
        if (textView != null && `object` is NewsItem) {
            val newsItem = `object`
            if (newsItem != null) {
                val newsId = newsItem.id
                if (ETApp.isNewsIdCached(newsId)) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_636363_9B9B9B
                        )
                    )
                }
            }
        }
    }

    /**
     * A page matches its key only when they are the same view instance, as returned by
     * `instantiateItem`.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


}
