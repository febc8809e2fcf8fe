/*
 * Shows a prime-subscription widget inside a story list by asking the shared StoryItemsViewModel
 * for items and filling a pager once they arrive. setViewData first shrinks the row to 1 px, then
 * starts a fetch for the item's primeWidgetApi product and observes primeWidgetNewsItemsLiveData
 * with the hosting context as lifecycle owner. The first emission either keeps the row collapsed
 * (null) or expands it and binds the item list, tab indicator and dimensions. In both cases it
 * then sets click labels, subscription dimensions and the GA4 select-item bundle before removing
 * itself. The casts need a LifecycleOwner context and a StoryItemsViewModel.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryPrimeWidgetBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.base.filterNotNullValues
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.util.Utility
import com.et.reader.viewmodel.StoryItemsViewModel
import com.et.reader.views.item.BaseRecyclerItemView

class StoryPrimeWidgetItemView : BaseStoryItemView {

    constructor(context: Context?, newsItem: NewsItem?) : super(context, newsItem)

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_prime_widget
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }


    /**
     * Passes the article-show widget dimensions for the given item through filterNotNullValues
     * before they reach the binding.
     */
    fun getGaDimension(newsItem: NewsItem): Map<String, String>? {
        return filterNotNullValues(GADimensions.getArticleShowPageWidgetGADimension(newsItem))
    }

    /**
     * Built on each read from the view's own newsItem property, not from the item passed to
     * setViewData.
     */
    private val gaLabelSYFT: String
        get() {
            return "Prime Widget Articleshow - ${AnalyticsUtil.getGaFromNewsItem(newsItem)}"
        }

    /**
     * Recomputed on every access, with the fixed source "articleshow" and the property item's id
     * as msid.
     */
    private val primeSubscribeClickGaDimension: Map<String, String>?
        get() {
            val msid = newsItem.id
            val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                "articleshow",
                msid, newsItem
            )
            return gaDimensions
        }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val sectionBinding: ViewDataBinding? = thisViewHolder?.binding
        // A null holder or a different binding type makes this cast throw; the ?. above only moves
        // the failure here.
        val binding = sectionBinding as ViewItemStoryPrimeWidgetBinding
        // This local shadows the newsItem property, so getGaDimension gets the bound item while
        // gaLabelSYFT and primeSubscribeClickGaDimension still read the property.
        val newsItem = data as NewsItem
        binding.clickListener = storyItemClickListener
        // keep the widget collapsed until the prime widget data arrives
        binding.root.layoutParams.height = 1
        val topicFooterViewModel: StoryItemsViewModel = viewModel as StoryItemsViewModel
        val primeWidgetETProduct = newsItem.primeWidgetApi
        // With a null or empty product string nothing is fetched or observed, and the row stays at
        // the 1 px set above.
        if (!primeWidgetETProduct.isNullOrEmpty()) {
            topicFooterViewModel.fetchPrimeWidgetDetails(primeWidgetETProduct!!)
            // Throws ClassCastException if mContext is not a LifecycleOwner; the observer then
            // lives as long as that owner unless removed below.
            topicFooterViewModel.primeWidgetNewsItemsLiveData.observe(mContext as LifecycleOwner,
                    object : Observer<NewsItems?> {
                        override fun onChanged(response: NewsItems?) {
                            // A null response leaves the widget collapsed, but the analytics
                            // bindings below are still set.
                            if (response == null) {
                                binding.root.layoutParams.height = 1
                            } else {
                                val itemList: ArrayList<NewsItem> = response.arrlistItem
                                binding.root.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                                binding.primeWidgetItems = itemList
                                binding.tabIndicator.setupWithViewPager(
                                        binding.viewPagerPrimeWidgetStory, true)
                                binding.gaDimension =
                                        getGaDimension(newsItem)
                            }

                            // Runs for both branches, so labels and GA4 bundles are bound even
                            // when no widget items came back.
                            val etProduct = Utility.getETProductFromNewsItem(newsItem)
                            AnalyticsData(
                                    "Prime Widget Articleshow",
                                    "Free article prime widget impression",
                                    etProduct
                            )
                            binding.syftGaLabel = gaLabelSYFT
                            binding.syftGaDimension = primeSubscribeClickGaDimension
                            // The view-item-list bundle is passed into the select-item bundle so
                            // the click event carries the list it came from.
                            val viewList = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                                    newsItem.id, newsItem.hl,
                                    "product_interventions", "free_article_prime_widget",
                                    newsItem.analytics.siteSection
                            )
                            binding.ga4Properties =
                                    FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                                            "paywall_blocker_other_cta",
                                            mContext.getString(
                                                    R.string.block_story_free_user_start_your_trial
                                            ),
                                            "", viewList
                                    )

                            //-- Remove this observer
                            topicFooterViewModel.primeWidgetNewsItemsLiveData.removeObserver(this)
                        }
                    })
        }
    }
}
