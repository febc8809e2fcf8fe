/*
 * Shows a home-screen row of up to three expert-view news items together with a header that opens
 * the full list. setViewData binds the row, gets a HomeExpertViewsVM scoped to the host activity,
 * registers expertObserver on its LiveData, sets the section and starts the fetch. Each response
 * goes through the observer to populateView, which sets the error or data bindings and tags each
 * filled child view with its NewsItem and a 1-based position. onClick reads those two tags, logs
 * an analytics event and opens a screen chosen by the item's template. setViewData must run before
 * any response arrives, because populateView uses the lateinit binding.
 */
package com.et.reader.market.views

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.activities.databinding.HomeExpertViewsHeaderBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.DailyBriefFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.market.viewmodel.HomeExpertViewsVM
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.views.item.BaseRecyclerItemView

import java.util.ArrayList
import java.util.Locale

@StabilityInferred(parameters = 0)
class HomeMarketExpertView(context: Context) : BaseRecyclerItemView(context), View.OnClickListener {

    /**
     * Assigned only in setViewData, so nothing that reads these fields may run before the first
     * bind.
     */
    private lateinit var expertViewModel: HomeExpertViewsVM
    private lateinit var binding: HomeExpertViewsHeaderBinding
    private lateinit var expertItem: NewsItems

    /**
     * A single Observer instance is kept for the life of the view, so every LiveData emission is
     * passed straight to populateView.
     */
    private val expertObserver = Observer<DataResponse<ArrayList<NewsItem>>> { response: DataResponse<ArrayList<NewsItem>> ->
        populateView(
            response
        )
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * The checks run in order: offline first, then a finished load with no data, then the
     * response's own error text. For example, internetAvailable=true, loading=true and data=null
     * sets error to response.error and then returns at the null-data check, leaving the item slots
     * as they were.
     */
    private fun populateView(response: DataResponse<ArrayList<NewsItem>>) {
        if (!response.internetAvailable) {
            binding.error = context.getString(R.string.no_internet_connection)
            binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.ic_no_internet)
            return
        }
        // Only a load that has finished with a null list counts as "no data"; a load still in
        // progress falls through.
        if (!response.loading && response.data == null) {
            binding.error = context.getString(R.string.no_data_found)
            binding.homeErrLayout.homeErrIcon.setImageResource(2131232744)
            return
        }
        binding.error = response.error
        if (response.data == null) {
            return
        }
        val newsItems = response.data
        binding.dataItem = newsItems
        if (newsItems != null && newsItems.size > 0) {
            // The item and its 1-based position are stored as view tags because onClick reads both
            // back from the clicked view. For a list of 2 items, slots 1 and 2 are filled and slot
            // 3 is not touched.
            binding.recommendationItemView.expertParentView.tag = newsItems[0]
            binding.recommendationItemView.expertParentView.setTag(com.et.fonts.R.id.position, 1)
            binding.recommendationItemView.root.visibility = View.VISIBLE
            binding.recommendationItemView.expertParentView.setOnClickListener(this)

        }
        if (newsItems != null && newsItems.size > 1) {
            binding.recommendationItemView2.expertParentView.tag = newsItems[1]
            binding.recommendationItemView2.expertParentView.setTag(com.et.fonts.R.id.position, 2)
            binding.recommendationItemView2.root.visibility = View.VISIBLE
            binding.recommendationItemView2.expertParentView.setOnClickListener(this)


        }
        if (newsItems != null && newsItems.size > 2) {
            binding.recommendationItemView3.expertParentView.tag = newsItems[2]
            binding.recommendationItemView3.expertParentView.setTag(com.et.fonts.R.id.position, 3)
            binding.recommendationItemView3.root.visibility = View.VISIBLE
            binding.recommendationItemView3.expertParentView.setOnClickListener(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_expert_views_header
    }

    /**
     * The !! operators depend on this listener being set only on views that populateView has
     * tagged with a NewsItem.
     */
    override fun onClick(v: View?) {
        val sectionItem = SectionItem()
        val newsItem = v!!.tag as NewsItem?
        val position: Any? = v.getTag(com.et.fonts.R.id.position)


        // The label is built from the position tag and the item's ga. For position 2 and ga "abc"
        // it reads "Article - 2- abc".
        AnalyticsTracker.getInstance().trackEvent(
            "AOS MKT HP Clicks",
            "Expert Views widget",
            "Article - $position- ${newsItem!!.ga}",
            GADimensions.getHomePageGaDimension("Home"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

        // Templates are matched exactly and are case-sensitive. An item whose template matches no
        // branch only logs the analytics event.
        if (newsItem.template == "slide") {

            val showCaseFragment = ShowCaseFragment()
            sectionItem.name = newsItem.hl

            sectionItem.defaultName = newsItem.hl
            sectionItem.templateName = "Slide"
            sectionItem.defaultUrl = newsItem.slideShowUrl
            // Header, footer and story ads come from the RootFeedManager defaults rather than from
            // the item.
            sectionItem.headerAd = RootFeedManager.getInstance().defaultHeaderAd
            sectionItem.footerAd = RootFeedManager.getInstance().defaultFooterAd
            sectionItem.storyAd = RootFeedManager.getInstance().defaultStoryAd
            showCaseFragment.sectionItem = sectionItem
            mNavigationControl?.actionBarTitle =
                sectionItem.name
            showCaseFragment.setNavigationControl(mNavigationControl)
            (mContext as BaseActivity)
                .changeFragment(showCaseFragment)

        } else if (newsItem.template == "video") {

            // Video items open a separate activity instead of a fragment. The navigation control
            // is passed as an intent extra under "navigationIntent".
            val intent = Intent(mContext, VideoViewActivity::class.java)
            intent.putExtra("VideoDetailUrl", newsItem.videoUrl)
            intent.putExtra("SlikePageTemplate", "video")
            intent.putExtra("navigationIntent", mNavigationControl)
            mContext.startActivity(intent)

        } else if (newsItem.template == "web") {

            val customWebViewFragment = CustomWebViewFragment()
            customWebViewFragment.setWebUrl(newsItem.wu)
            sectionItem.headerAd = RootFeedManager.getInstance().defaultHeaderAd
            sectionItem.footerAd = RootFeedManager.getInstance().defaultFooterAd
            sectionItem.storyAd = RootFeedManager.getInstance().defaultStoryAd
            customWebViewFragment.sectionItem = sectionItem
            mNavigationControl?.actionBarTitle =
                sectionItem.name
            customWebViewFragment.setNavigationControl(mNavigationControl)
            (mContext as BaseActivity)
                .changeFragment(customWebViewFragment)

        } else if (newsItem.template == "News".lowercase(Locale.ROOT)) {

            // The "Brief" comparison ignores case and reads the SectionItem created at the top of
            // this method; when it matches, a DailyBriefFragment is shown instead of the article
            // holder.
            if (sectionItem.template.equals("Brief", ignoreCase = true)) {
                val dailyBriefFragment = DailyBriefFragment()
                val briefItem = SectionItem()
                briefItem.defaultUrl = sectionItem.sectionUrl
                briefItem.storyAd =
                    RootFeedManager.getInstance().defaultStoryAd
                mNavigationControl?.actionBarTitle =
                    sectionItem.name
                dailyBriefFragment.setNavigationControl(mNavigationControl)

                dailyBriefFragment.sectionItem = briefItem

                (mContext as BaseActivity).changeFragment(dailyBriefFragment)
            } else {
                val articleHolder = ArticleHolderFragment()
                articleHolder.setNewsItem(newsItem, false)
                articleHolder.setClickedNewsItemId(newsItem.id)
                articleHolder.setDustUrl(newsItem.dustUrl)
                articleHolder.setNavigationControl(mNavigationControl)
                // If an item is flagged both prime and prime plus, only the prime flag is passed
                // on.
                if (newsItem.isPrimeArticle) {
                    articleHolder.setClickedItemPrime(true)
                } else if (newsItem.isPrimePlusArticle) {
                    articleHolder.setClickedItemPrimePlus(true)
                }

                ((context as BaseActivity).changeFragment(articleHolder))

            }

        }
    }

    /**
     * A null object returns before anything is assigned, so the row keeps whatever it showed from
     * an earlier bind.
     */
    override fun setViewData(
        `object`: Any?,
        thisViewHolder: ThisViewHolder
    ) {
        if (`object` == null) return
        binding = thisViewHolder.binding as HomeExpertViewsHeaderBinding
        // The provider is keyed to the host activity, so every row bound in the same activity
        // shares one HomeExpertViewsVM and its LiveData.
        expertViewModel =
            ViewModelProvider(mContext as ViewModelStoreOwner)[HomeExpertViewsVM::class.java]

        expertItem = `object` as NewsItems
        if (mNavigationControl != null && !TextUtils.isEmpty(expertItem.ga)) {
            mNavigationControl!!.setCurrentSection(expertItem.ga)
        }
        binding.heading = expertItem.sectionName

        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl, mapCdpProperties["page_template"],
            binding.heading.toString()
        )

        // All observers registered for the activity owner are removed before observing again, so
        // rebinding the row does not stack extra observers.
        expertViewModel.tabExpertViewsListLiveData.removeObservers(mContext as LifecycleOwner)
        expertViewModel.tabExpertViewsListLiveData.observe(
            mContext as LifecycleOwner,
            expertObserver
        )
        // tabSectionItem is set before the fetch is started so that the fetch runs against this
        // row's section.
        expertViewModel.tabSectionItem = expertItem

        expertViewModel.getHomeTabItemExpertViews(context)
        // A header tap opens a NewsListFragment on the section URL with the default ads, and sets
        // shouldGoBack on that fragment.
        binding.expertViewHeader.setOnClickListener {
            val sectionItem = SectionItem()
            sectionItem.defaultUrl = expertItem.sectionUrl
            sectionItem.name = expertItem.sectionName
            sectionItem.headerAd = RootFeedManager.getInstance().defaultHeaderAd
            sectionItem.footerAd = RootFeedManager.getInstance().defaultFooterAd
            sectionItem.storyAd = RootFeedManager.getInstance().defaultStoryAd
            AnalyticsTracker.getInstance().trackEvent(
                "AOS MKT HP Clicks ", "Expert Views widget",
                "Click-widget",
                GADimensions.getHomePageGaDimension("Home"),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            val fragment = NewsListFragment()
            mNavigationControl?.actionBarTitle = "Expert Views"
            fragment.setNavigationControl(mNavigationControl)
            fragment.sectionItem = sectionItem
            fragment.shouldGoBack = true
            (mContext as BaseActivity).changeFragment(fragment)
        }

        // The impression label is the section name followed by " Widget"; for example, "Expert
        // Views" becomes "Expert Views Widget".
        val movers_label = expertItem.sectionName + " " + "Widget"
        sendWidgetImpressionGA(
            "AOS MKT HP Impression",
            movers_label,
            "Impression-Widget",
            expertItem.template
        )
    }
}
