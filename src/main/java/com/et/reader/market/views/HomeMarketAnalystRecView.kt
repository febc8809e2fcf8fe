/*
 * Shows a home-page widget with up to three analyst recommendations and opens the one a user taps.
 * setViewData binds the heading and description from a NewsItems, gets a HomeAnalystRecVM scoped
 * to the hosting activity, observes its LiveData and asks it to load. Each emission goes to
 * populateView, which shows an error state or fills the first three item slots. Each filled slot
 * is tagged with its NewsItem and a 1-based position. onClick reads those tags, sends an analytics
 * event and opens a screen based on the item's template. setViewData must run first, because
 * binding is lateinit and is assigned there.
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
import com.et.reader.activities.databinding.HomeAnalystRecommendationHeaderBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.DailyBriefFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.market.viewmodel.HomeAnalystRecVM
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class HomeMarketAnalystRecView(context: Context) : BaseRecyclerItemView(context),
    View.OnClickListener {
    /**
     * Assigned in setViewData before the observer is registered, so populateView can rely on it
     * when LiveData delivers a value.
     */
    private lateinit var binding: HomeAnalystRecommendationHeaderBinding
    /**
     * Section metadata for the widget (name, description, ga, template), also passed to the view
     * model as the load request.
     */
    private lateinit var analystRecItemList: NewsItems
    private lateinit var analystRecViewModel: HomeAnalystRecVM

    /**
     * The checks run in order. No internet wins even when data is present, then a finished load
     * with no data, and only then is the list shown.
     */
    private fun populateView(analystNewsItemResponse: DataResponse<ArrayList<NewsItem>>) {

        if (!analystNewsItemResponse.internetAvailable) {
            binding.error = context.getString(R.string.no_internet_connection)
            binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.ic_no_internet)
            return
        } else if (!analystNewsItemResponse.loading && analystNewsItemResponse.data == null) {
            binding.error = context.getString(R.string.no_data_found)
            binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.ic_no_headline)
            return
        } else {
            // The error comes straight from the response, so a null error clears any message left
            // by an earlier emission.
            binding.error = analystNewsItemResponse.error
            // This local list holds the response data. It hides the NewsItems field of the same
            // name inside this block.
            val analystRecItemList: ArrayList<NewsItem>? = analystNewsItemResponse.data;
            if (analystRecItemList != null) {
                binding.dataItem = analystRecItemList
                val len: Int = analystRecItemList.size
                // Slots are filled by size. For example, a list of 2 makes slots 1 and 2 visible
                // and clickable. Slot 3 keeps whatever visibility it had before.
                if (len > 0) {
                    binding.recommendationItemView.analystParentView.tag = analystRecItemList[0]
                    // The position tag is 1-based and only feeds the analytics label in onClick.
                    binding.recommendationItemView.analystParentView.setTag(com.et.fonts.R.id.position, 1)
                    binding.recommendationItemView.root.visibility = View.VISIBLE
                    binding.recommendationItemView.analystParentView.setOnClickListener(this)
                }
                if (len > 1) {
                    binding.recommendationItemView2.analystParentView.tag = analystRecItemList[1]
                    binding.recommendationItemView2.analystParentView.setTag(com.et.fonts.R.id.position, 2)
                    binding.recommendationItemView2.root.visibility = View.VISIBLE
                    binding.recommendationItemView2.analystParentView.setOnClickListener(this)
                }
                if (len > 2) {
                    binding.recommendationItemView3.analystParentView.tag = analystRecItemList[2]
                    binding.recommendationItemView3.analystParentView.setTag(com.et.fonts.R.id.position, 3)
                    binding.recommendationItemView3.root.visibility = View.VISIBLE
                    binding.recommendationItemView3.analystParentView.setOnClickListener(this)
                }
            }
        }
    }

    /**
     * A single observer instance per view, which forwards every emission to populateView.
     */
    private val analystRecObserver =
        Observer<DataResponse<ArrayList<NewsItem>>> { newsItem -> populateView(newsItem) }


    override fun getLayoutId(): Int = R.layout.home_analyst_recommendation_header
    override fun isMultiTypedItem(): Boolean = true

    /**
     * The only views with this listener are the slots tagged in populateView. Their tag therefore
     * holds a NewsItem, and the position id holds 1, 2 or 3.
     */
    override fun onClick(view: View?) {
        val sectionItem: SectionItem = SectionItem()

        val newsItem: NewsItem = view?.tag as NewsItem
        val position: Any? = view.getTag(com.et.fonts.R.id.position)
        // The label is built from the tags. For example, position 2 with ga "abc" gives "Article -
        // 2- abc".
        AnalyticsTracker.getInstance().trackEvent(
            "AOS MKT HP Clicks",
            "Analyst Corner widget",
            "Article - ${position}- ${newsItem.ga}",
            GADimensions.getHomePageGaDimension("Home"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

        // The template picks the destination. A template other than slide, video, web or news gets
        // the analytics event and nothing else.
        when {
            // Builds a SectionItem from the item's headline and slideshow URL, adds the default
            // ads from RootFeedManager, sets the title and swaps fragments. This requires mContext
            // to be a BaseActivity.
            newsItem.template == "slide" -> {
                val showCaseFragment: BaseFragment = ShowCaseFragment()
                sectionItem.name = newsItem.hl
                sectionItem.defaultName = newsItem.hl
                sectionItem.templateName = "Slide"
                sectionItem.defaultUrl = newsItem.slideShowUrl
                sectionItem.headerAd = RootFeedManager.getInstance().defaultHeaderAd
                sectionItem.footerAd = RootFeedManager.getInstance().defaultFooterAd
                sectionItem.storyAd = RootFeedManager.getInstance().defaultStoryAd
                showCaseFragment.sectionItem = sectionItem
                mNavigationControl?.setActionBarTitle(sectionItem.name)
                showCaseFragment.navigationControl = mNavigationControl
                (mContext as BaseActivity).changeFragment(showCaseFragment)
            }
            // Starts VideoViewActivity and passes the video URL, a fixed "video" template and the
            // navigation control as extras.
            newsItem.template == "video" -> {
                val intent = Intent(mContext, VideoViewActivity::class.java)
                intent.putExtra("VideoDetailUrl", newsItem.videoUrl)
                intent.putExtra("SlikePageTemplate", "video")
                intent.putExtra("navigationIntent", mNavigationControl)
                mContext.startActivity(intent)
            }
            // Loads the item's wu URL in a web-view fragment, using the same headline and default
            // ads as the slideshow branch.
            newsItem.template == "web" -> {
                val customWebViewFragment = CustomWebViewFragment()
                customWebViewFragment.webUrl = newsItem.wu
                sectionItem.name = newsItem.hl
                sectionItem.headerAd = RootFeedManager.getInstance().defaultHeaderAd
                sectionItem.footerAd = RootFeedManager.getInstance().defaultFooterAd
                sectionItem.storyAd = RootFeedManager.getInstance().defaultStoryAd
                customWebViewFragment.sectionItem = sectionItem
                mNavigationControl?.setActionBarTitle(sectionItem.name)
                customWebViewFragment.navigationControl = mNavigationControl

                (mContext as BaseActivity).changeFragment(customWebViewFragment)
            }

            // This compares with == against "news", so the match is case-sensitive. A template of
            // "News" would not match.
            newsItem.template == "News".lowercase() -> {
                if (sectionItem.template.equals("Brief", true)) {
                    val sectionItem1 = SectionItem()
                    val dailyBriefFragment: BaseFragment =
                        DailyBriefFragment()
                    sectionItem1.defaultUrl = sectionItem.sectionUrl
                    sectionItem1.storyAd = RootFeedManager.getInstance().defaultStoryAd
                    mNavigationControl?.setActionBarTitle(sectionItem.name)
                    dailyBriefFragment.navigationControl = mNavigationControl
                    dailyBriefFragment.sectionItem = sectionItem1
                    (mContext as BaseActivity).changeFragment(
                        dailyBriefFragment
                    )
                } else {
                    // Open Article
                    val storyPage: ArticleHolderFragment = ArticleHolderFragment()
                    storyPage.setClickedNewsItemId(newsItem.id)
                    storyPage.setNewsItem(newsItem, false)
                    storyPage.setDustUrl(newsItem.dustUrl)
                    storyPage.navigationControl = mNavigationControl
                    (mContext as BaseActivity).launchStoryPage(
                        newsItem,
                        mNavigationControl,
                        false
                    )
                }
            }
        }

    }

    /**
     * A null item returns before binding. binding stays unassigned, and no observer or load is
     * started.
     */
    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder) {
        if (null == data)
            return
        analystRecItemList = data as NewsItems
        binding = thisViewHolder.binding as HomeAnalystRecommendationHeaderBinding
        // The activity is the ViewModelStoreOwner, so every widget in the same activity gets the
        // same HomeAnalystRecVM and LiveData.
        analystRecViewModel = ViewModelProvider(mContext as ViewModelStoreOwner).get(
            HomeAnalystRecVM::class.java
        )
        // Marks the navigation section with the widget's ga value, but only when a navigation
        // control exists and ga is non-empty.
        mNavigationControl?.let {
            if (!TextUtils.isEmpty(analystRecItemList.ga)) {
                it.setCurrentSection(analystRecItemList.ga)
            }
        }

        binding.heading = analystRecItemList.sectionName
        binding.desc = analystRecItemList.desc
        // Registrations left on the same owner by earlier instances of this widget are removed
        // first, so LiveData keeps a single registration instead of adding duplicates.
        analystRecViewModel.analystLiveData.removeObservers(mContext as LifecycleOwner)
        analystRecViewModel.analystLiveData.observe(mContext as LifecycleOwner, analystRecObserver)
        // Starts the load for this section. The result arrives through analystRecObserver, not as
        // a return value.
        analystRecViewModel.getData(context, analystRecItemList)
        // Records the heading as the last click location, along with the page template from
        // mapCdpProperties.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"],
            "${binding.heading}"
        )
        // The impression location is the section name plus " Widget". For example, a section name
        // of "X" gives "X Widget".
        val lastClickLocation = analystRecItemList.sectionName + " Widget"
        sendWidgetImpressionGA(
            "AOS MKT HP Impression",
            lastClickLocation,
            "Impression-Widget",
            analystRecItemList.template
        )
    }


}
