/*
 * Hosts a pager of stories. The host pushes the clicked item, the list and flags in through
 * setters before the view exists. onViewCreated hands them, or values restored from saved state,
 * to ArticleHolderViewModel and starts loadFeed, and the view model's LiveData then drives the
 * pager through observers bound to the view lifecycle. Each page change in onPageSelected updates
 * the clicked position and id, the action bar, navigation analytics, campaigns, footer ads and
 * cube visibility. Sign-in results come back through onActivityResult or loginCallback and end in
 * scheduleRefresh, which clears the pager list and rebuilds it after a short delay.
 */
package com.et.reader.articleShow.fragments

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.fragments.ColumbiaAdFragment
import com.et.reader.fragments.FullPageAdFragment
import com.et.reader.fragments.NewsBaseFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.models.SlideshowItems
import com.ixvevel.colombia.dmp.android.DmpManager

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.util.ArrayList
import java.util.HashMap
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

import unnamed.ArticlePagerTask
import com.et.reader.seldelix.SeldeLixHelper
import unnamed.ArticleHolderCallback
import unnamed.BaseActivity2
import androidx.viewpager.widget.ViewPager
import com.et.reader.manager.AdManager
import com.et.reader.articleShow.viewmodel.ArticleAudioSummaryViewModel
import unnamed.NativeAdContainer
import com.et.reader.interfaces.OnRetryPageRefreshListener
import unnamed.TopStripView
import com.et.reader.articleShow.viewmodel.ArticleHolderViewModel
import unnamed.SsoResponseListener
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import unnamed.AnalyticsSession
import unnamed.AppUtilities
import unnamed.LambdaInvoker
import androidx.lifecycle.Observer
import unnamed.InterstitialAdManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utils
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType as ScreenType
import unnamed.SectionPagerAdapter2
import unnamed.SsoSessionManager
import com.et.reader.articleShow.viewmodel.BaseViewModelFactory
import unnamed.MyEtTopicStore
import com.et.reader.activities.databinding.FragmentArticleHolderBinding
import unnamed.SubscriptionPlanHelper
import com.et.reader.ETApp
import com.et.reader.constants.UrlConstants
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.cube.CubeManager

class ArticleHolderFragment : NewsBaseFragment(), ViewPager.OnPageChangeListener, OnRetryPageRefreshListener {
    var currentPage: Int = 0
    /**
     * Recomputed on every onPageSelected; it starts true, so isCubeEnabledToShow reports true
     * before the first page is selected.
     */
    var isCubeVisible = true
    /**
     * Set through setDustUrl, saved under DUST_URL and passed to the view model as
     * lastClickedSource.
     */
    var sourceId: String? = null
    /** Publish time of the tapped story, as the listing passed it. */
    var epochTime: String? = null
    /**
     * Holds the copy made by setNewsItems; it is given to the view model in onViewCreated, then
     * cleared and dropped in onDestroy.
     */
    var newsItems: ArrayList<NewsItem?>? = null

    /**
     * Reset to 0 by scheduleRefresh before the pager list is rebuilt.
     */
    var pendingPosition: Int = 0

    var pendingCount: Int = 0
    /**
     * Saved as WEB_URL and passed to the view model as clickedItemWebUrl.
     */
    private var webUrl: String? = null

    /**
     * The default setter would be setMsId(String?) on the JVM, which would clash with the explicit
     * setMsId function below, so it gets another JVM name.
     */
    @set:JvmName("setMsIdProperty")
    var msId: String? = null

    /**
     * Flags of the clicked story: they choose the GA widget category, are saved and restored, and
     * seed the view model's isClickedItemPrime and isClickedItemPrimePlus.
     */
    var isPrime: Boolean = false
    var isPrimePlus: Boolean = false
    /**
     * Only enableOneDayAccess and a state restore change it; it is saved and passed to the view
     * model as oneArticleAccess.
     */
    private var isOneDayAccess: Boolean = false
    /**
     * True only once onCreateView has inflated the binding; onViewCreated skips all setup while it
     * is false.
     */
    private var isBindingInflated = false
    /**
     * Null before onCreateView and after onDestroyView, which is why every use checks it first.
     */
    var binding: FragmentArticleHolderBinding? = null
    /**
     * Made in onViewCreated around the binding of that moment; onDestroy checks isInitialized,
     * most other callers assume it exists.
     */
    lateinit var articleShowHelper: ArticleShowHelper
        private set
    /**
     * Dismissed in onDestroy when present.
     */
    var subscription: NativeAdContainer? = null
    var pagerAdapter: SectionPagerAdapter2? = null

    /**
     * Set by markDataLoaded and reported by isDataLoaded; nothing here sets it back to false.
     */
    private var isResumed: Boolean = false
    @JvmField
    var isLoading: Boolean = false
    /**
     * Emptied in onDestroy when it has entries.
     */
    val cache = HashMap<Any?, Any?>()

    /**
     * True while the selected page is prime, prime plus or the only page in the pager; set in
     * onPageSelected.
     */
    private var isPrimeContent: Boolean = false
    /**
     * Handed to SubscriptionPlanHelper as its analytics map in onViewCreated, and cleared and
     * dropped in onDestroy.
     */
    var adsTargeting: HashMap<String?, String?>? = null

    /**
     * Set in onViewCreated. onSongUpdated, onDestroy and onSaveInstanceState check isInitialized,
     * while onPageSelected, onResume and loadFeed assume it is set and would throw otherwise.
     */
    lateinit var viewModel: ArticleHolderViewModel

    private var label: String? = null
    /** One-tap login result: a loaded user refreshes the stories for the new access. */
    private val loginCallback = object : SsoResponseListener {
        // A plain SSO response changes nothing; only a loaded user triggers the refresh.
        override fun onSsoResponse(onSuccess: SSOResponse?) {
        }

        override fun onUserLoaded(user: User?) {
            scheduleRefresh()
            articleShowHelper.updateActionBarCta(articleShowHelper.getCurrentNewsItem(), true)
        }
    }

    var pendingParams: MutableMap<*, *>? = null
    /**
     * Global ad flag read in onCreate, so refreshHeader can put it back after loadAds changed it.
     */
    private var wasAdsEnabled: Boolean = false
    /**
     * Passed together with the saved item and the list to the view model in onViewCreated.
     */
    var isStoryMode: Boolean = false
    /**
     * Restored from saved state under news_item. Its web url gives the ad story path in loadAds,
     * and its prime flag is cleared in onDestroy when it is an adaptive paywall article.
     */
    var savedNewsItem: NewsItem? = null

    /**
     * Set when sign-in was opened from the bookmark action; the bookmark is completed in
     * onActivityResult once the story page reports a refresh.
     */
    var isBookmarkPending: Boolean = false

    /**
     * Set by the article header when its sign-in button opened the login screen.
     */
    var isLoginTriggered: Boolean = false

    /**
     * Lets the host turn off vertical scrolling between articles for this pager.
     */
    var isVerticalScrollDisabled: Boolean = false

    /**
     * Gifts the user has left this month and the monthly limit; null until the gift limit is known.
     */
    var giftCount: Int? = null
    var giftLimit: Int? = null

    /**
     * The slideshow and its header image kept for bookmarking a showcase page after sign-in.
     */
    var slideshowItems: SlideshowItems? = null
    var headerImage: ImageView? = null

    fun setWebUrl(url: String?) {
        this.webUrl = url
    }

    fun setMsId(msId: String?) {
        this.msId = msId
    }

    /** Whether the cube may show over the current page (decided in onPageSelected). */
    fun isCubeEnabledToShow(): Boolean = isCubeVisible

    /** The id of the story that was tapped; the pager opens on it. */
    fun setClickedNewsItemId(id: String?) {
        this.msId = id
    }

    fun setNewsItem(newsItem: NewsItem?, isStoryMode: Boolean) {
        this.savedNewsItem = newsItem
        this.isStoryMode = isStoryMode
    }

    /**
     * The list is copied. With removeLastItem the last entry (e.g. a trailing loader or ad row)
     * is left out.
     */
    fun setNewsItems(items: ArrayList<NewsItem?>?, removeLastItem: Boolean) {
        // A null list clears any earlier list instead of keeping it.
        if (items == null) {
            this.newsItems = null
            return
        }
        val copy = ArrayList<NewsItem?>(items)
        // Example: three items with removeLastItem true leave two; an empty list stays empty.
        if (removeLastItem && copy.isNotEmpty()) {
            copy.removeAt(copy.size - 1)
        }
        this.newsItems = copy
    }

    fun setDustUrl(dustUrl: String?) {
        this.sourceId = dustUrl
    }

    fun setClickedItemPrime(isPrime: Boolean) {
        this.isPrime = isPrime
    }

    fun setClickedItemPrimePlus(isPrimePlus: Boolean) {
        this.isPrimePlus = isPrimePlus
    }

    fun setDisableVerticalScroll(disable: Boolean) {
        this.isVerticalScrollDisabled = disable
    }

    /**
     * GA4 properties of the listing the story was opened from. They are handed to the navigation
     * control, so set the navigation control first.
     */
    var ga4CustomProperties: HashMap<String, String>? = null
        set(value) {
            // Without a navigation control the value is only stored and is not handed on later by
            // this setter.
            field = value
            if (value != null) {
                navigationControl?.setGa4CustomProperties(value)
            }
        }

    /** GA dimensions of the article shown in the pager, for clicks on the widgets inside it. */
    fun getGaDimensions(): Map<String, String> =
        GADimensions.getArticleShowPageWidgetGADimension(articleShowHelper.getCurrentNewsItem())

    /** Whether the article shown in the pager is a prime or prime-plus (premium) one. */
    fun isCurrentNewsItemIsPrimeOrPremium(): Boolean {
        // No current item counts as not premium.
        val item = articleShowHelper.getCurrentNewsItem() ?: return false
        return item.isPrimeArticle || item.isPrimePlusArticle
    }

    /** Reloads the stories and the action bar, e.g. after the user's access was restored. */
    fun refreshStoryPage() {
        scheduleRefresh()
        articleShowHelper.updateActionBarCta(articleShowHelper.getCurrentNewsItem(), true)
    }

    /** GA category for widgets inside the story page, e.g. "ArticleShow" or "ArticleShow_Prime". */
    fun getGaCategoryForArticleShowWidget(): String =
        if (isPrime || isPrimePlus) "ArticleShow_Prime" else "ArticleShow"

    /** The playable last reported to this page, so a stop can be passed on with it. */
    private var lastPodcastPlayable: PodcastPlayable? = null

    /** Passes podcast state to the story page currently shown in the pager. */
    fun onSongUpdated(playable: PodcastPlayable, state: PodcastService.State) {
        // Stored before any check so that notifyPodcastStopped can resend it even when no page
        // could take it now.
        lastPodcastPlayable = playable
        // Before onViewCreated there is no view model, so the state is only remembered.
        if (!::viewModel.isInitialized) return
        // Only an ArticleShowFragment page is told; other page types get nothing.
        val fragment = getFragmentAt(viewModel.mClickedPosition)
        if (fragment is ArticleShowFragment) {
            fragment.notifyPodcastPlaying(playable, state)
        }
    }

    /** Playback stopped: the last playable is reported to the shown story as stopped. */
    fun notifyPodcastStopped() {
        val playable = lastPodcastPlayable ?: return
        onSongUpdated(playable, PodcastService.State.Stopped)
    }

    fun enableOneDayAccess() {
        this.isOneDayAccess = true
    }

    private fun updateToolbarColor() {
        // Subscribed users get one background colour on app bar, toolbar and container, everyone
        // else the default toolbar colour; without a binding nothing changes. onCreateView,
        // onResume and scheduleRefresh call it, so the colour follows a change of subscription.
        if (PrimeHelper.getInstance().isUserSubscribed()) {
            if (binding != null) {
                binding!!.appbar.setBackgroundColor(
                    hostContext.getColor(R.color.color_ffded4_352a2a)
                )
                binding!!.toolbar.setBackgroundColor(
                    hostContext.getColor(R.color.color_ffded4_352a2a)
                )
                binding!!.llContainer.setBackgroundColor(
                    hostContext.getColor(R.color.color_ffded4_352a2a)
                )
            }
        } else {
            if (binding != null) {
                binding!!.appbar.setBackgroundColor(
                    hostContext.getColor(R.color.color_article_toolbar_bg)
                )
                binding!!.toolbar.setBackgroundColor(
                    hostContext.getColor(R.color.color_article_toolbar_bg)
                )
                binding!!.llContainer.setBackgroundColor(
                    hostContext.getColor(R.color.color_article_toolbar_bg)
                )
            }
        }
    }

    fun showLoading(show: Boolean) {
        if (show) {
            if (this.binding != null) binding!!.setShowStickyNudge(true)
            // Old views are removed first, so repeated calls leave a single TopStripView in the
            // strip.
            if (this.binding != null && binding!!.flStickyTopNudge != null) {
                binding!!.flStickyTopNudge.removeAllViews()
            }
            if (this.binding != null && binding!!.flStickyTopNudge != null) {
                binding!!.flStickyTopNudge.addView(
                    TopStripView(
                        hostContext,
                        "Articleshow"
                    ).getPopulateView()
                )
            }
        } else {
            if (this.binding != null) binding!!.setShowStickyNudge(false)
        }
    }

    override fun isDataLoaded(): Boolean {
        return this.isResumed
    }

    override fun refreshHeader() {
        super.refreshHeader()
        // Puts back the global flag read in onCreate, undoing what loadAds set for the last page.
        ETApp.isNotificationsOn = this.wasAdsEnabled
    }

    override fun markDataLoaded() {
        this.isResumed = true
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches act only when the returning screen put isStoryPageRefresh true into its
        // result; a null intent counts as false.
        val refreshData = data?.getBooleanExtra("isStoryPageRefresh", false) ?: false
        var isFullPageAd = false
        // Codes 235, 3001, 3101 and 8002 share this handling; 9001 is handled in the block below.
        // Without a binding nothing happens here.
        if ((requestCode == 235 || requestCode == 3001 || requestCode == 3101 || requestCode == 8002) && refreshData) {
            if (this.binding != null) {
                val fragment = if (this.pagerAdapter != null) this.pagerAdapter!!.getCachedFragment(
                    binding!!.vpNewsDetail.currentItem
                ) else null
                // A full-page ad page (FullPageAdFragment or ColumbiaAdFragment) forces a full
                // reload instead of a refresh: the adapter is dropped, the view model's LiveData
                // reset, observers attached again and the feed loaded anew. Any other page only
                // gets scheduleRefresh and a new action bar CTA.
                if (fragment is FullPageAdFragment || fragment is ColumbiaAdFragment) {
                    isFullPageAd = true
                }
                if (isFullPageAd) {
                    this.pagerAdapter = null
                    viewModel.resetLiveData()
                    observeViewModel()
                    loadFeed()
                } else {
                    scheduleRefresh()
                    articleShowHelper.updateActionBarCta(articleShowHelper.getCurrentNewsItem(), true)
                }
            }
        }
        val slideshowRefresh =
            if (data != null) data.getBooleanExtra("isStoryPageRefresh", false) else false
        // Request 9001 rebuilds the pager and, if a bookmark was pending, completes it: a showcase
        // page bookmarks its slideshow with the kept items and header image, any other page
        // bookmarks the current story through articleShowHelper.
        if (requestCode == 9001 && slideshowRefresh) {
            scheduleRefresh()
            if (isBookmarkPending) {
                // Cleared before bookmarking, so a later result cannot bookmark the same story
                // again.
                isBookmarkPending = false
                val isShowCase = (this.binding != null) &&
                        (this.pagerAdapter?.getCachedFragment(
                            binding!!.vpNewsDetail.getCurrentItem()
                        ) is ShowCaseFragment)
                if (isShowCase) {
                    val fragment =
                        if (this.binding == null) null else this.pagerAdapter?.getCachedFragment(
                            binding!!.vpNewsDetail.currentItem
                        ) as ShowCaseFragment
                    val items = slideshowItems
                    val image = headerImage
                    // Without kept slideshow items or header image the showcase bookmark is
                    // skipped.
                    if (items != null && image != null && fragment != null) {
                        fragment.bookmarkSlideshow(
                            items,
                            image
                        )
                    }
                } else articleShowHelper.bookmarkNews(hostContext, this.navigationControl!!)
            }
            if (this.binding != null && binding!!.vpNewsDetail != null) {
                // Smooth-scrolls back to the position stored in the view model as the one the user
                // was on.
                binding!!.vpNewsDetail.setCurrentItem(viewModel.mClickedPosition, true)
            }
            articleShowHelper.updateActionBarCta(articleShowHelper.getCurrentNewsItem(), true)
            return
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remembers the global flag so refreshHeader can restore it after loadAds changed it.
        this.wasAdsEnabled = ETApp.isNotificationsOn
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Soft input stays ADJUST_NOTHING while the view exists; onDestroyView sets ADJUST_PAN.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        isBindingInflated = false
        this.binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_article_holder,
            container,
            false
        ) as FragmentArticleHolderBinding?
        isBindingInflated = true
        updateToolbarColor()
        return binding!!.root
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (subscription != null) {
            subscription!!.dismiss()
        }
        if (::articleShowHelper.isInitialized) {
            // Cube visibility returns to the app-wide rule (enabled in the root feed and not
            // cancelled by the user for this session), dropping the per-article choice made in
            // onPageSelected.
            articleShowHelper.handleCubeVisibility(
                (RootFeedManager.getInstance().isCubeEnabled() && !CubeManager.isCubeCancelledByUserForSession(hostContext))
            )
        }
        // App-wide stores filled while reading articles are emptied with this fragment.
        MyEtTopicStore.topicCache.clear()
        ETApp.getEmbedArticleShowVideosDuration().clear()
        ETApp.getEmbedVideosInArticleShow().clear()
        SubscriptionPlanHelper.clearAnalyticsMap()
        if (::viewModel.isInitialized) {
            val relatedItems = viewModel.pagerList
            if (relatedItems != null) {
                for (item in relatedItems) {
                    // The cast requires pagerList to hold only NewsItem objects.
                    val newsItem = item as NewsItem
                    // Adaptive paywall items get their prime flag set to null, so prime state set
                    // during this visit is not kept on the item objects.
                    if (newsItem.isAdaptivePaywallArticle()) {
                        newsItem.setIsPrime(null)
                    }
                }
            }
        }
        if (savedNewsItem != null && savedNewsItem!!.isAdaptivePaywallArticle()) {
            savedNewsItem!!.setIsPrime(null)
        }
        if (adsTargeting != null) {
            adsTargeting!!.clear()
            adsTargeting = null
        }
        if (newsItems != null) {
            newsItems!!.clear()
            newsItems = null
        }
        if (this.cache != null && !cache.isEmpty()) {
            cache.clear()
        }
        if (::articleShowHelper.isInitialized) {
            articleShowHelper.clearData()
        }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Undoes ADJUST_NOTHING from onCreateView.
        if (activity != null) requireActivity().getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (pagerAdapter != null) {
            pagerAdapter!!.clearCache()
        }
        // Adapter and binding go with the view; code that runs later sees null and skips its view
        // work.
        this.pagerAdapter = null
        this.binding = null
    }

    public override fun onPageScrollStateChanged(state: Int) {
    }

    public override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    public override fun onPageSelected(position: Int) {
        // Rating handling runs on every selection, even when the position is rejected just below.
        if (::articleShowHelper.isInitialized) {
            if (binding != null) {
                articleShowHelper.handleArticleRating(binding!!)
            }
        }
        // Reading viewModel needs onViewCreated to have run; the lateinit property throws
        // otherwise.
        val relatedItems = viewModel.pagerList

        // Example: with 4 stories, position 4 and above is ignored; a null or empty list also
        // stops here.
        if (relatedItems == null || relatedItems.size <= 0 || position >= relatedItems.size) {
            return
        }
        viewModel.mClickedPosition = position
        viewModel.mClickedNewsItemId = (relatedItems[position] as NewsItem).id

        msId = viewModel.mClickedNewsItemId
        articleShowHelper.updateActionBar(position, relatedItems)

        // Bookmark status follows the pager's current item, or item 0 when there is no binding.
        viewModel.updateBookmarkStatusForCurrentAdapterItem(if (binding == null || binding!!.vpNewsDetail == null) 0 else binding!!.vpNewsDetail.currentItem)

        val newsItem = relatedItems[position] as NewsItem

        // Prime, prime plus, or a pager holding a single story counts as prime content: the in-app
        // campaign pop-up is reset and the custom campaign turned off. Every other story offers
        // one-tap login, whose result goes to loginCallback, and starts the free custom campaign.
        if (newsItem.isPrimePlusArticle() || newsItem.isPrimeArticle() || relatedItems.size == 1) {
            isPrimeContent = true
            AppUtilities.logTrackingEvent(
                "SeldeLixInAppCampaign",
                "ArticleHolderFragment :: " + " prime or primeplus article"
            )
            SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(hostContext, true)
            SeldeLixHelper.getInstance().disableSeldeLixCustomCampaign()
        } else {
            isPrimeContent = false
            val logiFlowGADimension = GADimensions.getLoginFlowGADimension(
                " GPlus Popup", "Article Show"
            )
            SsoSessionManager.getInstance().handleOneTapLogin(
                ProgressBar(
                    getContext(),
                    null,
                    android.R.attr.progressBarStyleSmall
                ), hostContext, loginCallback, "articleshow",
                logiFlowGADimension as HashMap<Any?, Any?>?
            )
            SeldeLixHelper.getInstance().handleSeldeLixCustomCampaign(
                getContext(),
                "Free - ArticleShow", "ArticleShow"
            )
            val item = SectionItem()
            item.setWebUrl(newsItem.getWu())
            item.setName("articleshow")
        }

        // Interstitial ads are only tried when the pager has more than one story.
        if (relatedItems.size > 1) {
            InterstitialAdManager.getInstance()
                .serveInterstitialAd(activity, sectionItem, "articleshow")
        }

        // Footer ads load only for stories with a non-empty ads key.
        if (newsItem.getAdsKey() != null && !newsItem.getAdsKey()!!.isEmpty()) {
            loadAds(newsItem)
        }

        // navigationControl must exist here; ensureNavigationControl also sets its type to
        // ARTICLESHOW.
        this.navigationControl!!.setBusinessObject(relatedItems[position] as BusinessObject)
        this.navigationControl!!.setBusinessObjectId((relatedItems[position] as NewsItem).id)

        // Navigation is tracked only for the templates News and PrimePlus, compared ignoring case.
        if ("News".equals(
                newsItem.getTemplate(),
                ignoreCase = true
            ) || "PrimePlus".equals(newsItem.getTemplate(), ignoreCase = true)
        ) {
            AnalyticsSession.trackNavigation(
                hostContext,
                this.navigationControl
            )
        }

        val currentFragment = getFragmentAt(viewModel.mClickedPosition)

        // Default rule: the root feed enables the cube and the user has not cancelled it for this
        // session.
        isCubeVisible = RootFeedManager.getInstance().isCubeEnabled() && !CubeManager.isCubeCancelledByUserForSession(hostContext)

        if (currentFragment is ArticleShowFragment) {
            // On a prime story page the cube needs a logged-in, subscribed user and the root feed
            // switch; the session cancel is not checked. Example: a logged-in user without a
            // subscription opening a prime article gets false.
            if (newsItem.isPrimeArticle() || newsItem.isPrimePlusArticle()) {
                isCubeVisible =
                    (Utils.isUserLoggedIn() &&
                            SubscriptionUISdk.isUserSubscribed(ETApplication.instance) &&
                            RootFeedManager.getInstance().isCubeEnabled())

                articleShowHelper.handleCubeVisibility(isCubeVisible)
                articleShowHelper.showAdFreeHeader(false)
            } else {
                articleShowHelper.handleCubeVisibility(isCubeVisible)
                // The ad-free header shows only on a non-prime ArticleShowFragment page; prime
                // pages and other page types hide it.
                articleShowHelper.showAdFreeHeader(true)
            }
        } else {
            articleShowHelper.handleCubeVisibility(isCubeVisible)
            articleShowHelper.showAdFreeHeader(false)
        }
    }

    public override fun onResume() {
        super.onResume()
        updateToolbarColor()
        val currentActivity = hostContext
        if (currentActivity is BaseActivity2) {
            // Only the bottom padding of the host's app bar is zeroed, the other sides are kept,
            // and the layout is redone.
            val myAppBar = currentActivity.appBarLayout
            if (myAppBar != null) {
                myAppBar.setPadding(
                    myAppBar.paddingLeft,
                    myAppBar.paddingTop,
                    myAppBar.paddingRight,
                    0
                )
            }
            if (myAppBar != null) {
                myAppBar.requestLayout()
            }
        }
        val relatedItems: List<*>?
        relatedItems = viewModel.pagerList
        if (relatedItems != null && binding != null) {
            val viewPager = binding!!.vpNewsDetail
            // Ads reload on resume for the current page, with the same non-empty ads key check as
            // onPageSelected.
            if (relatedItems.size > 0 && viewPager.currentItem >= 0 && viewPager.currentItem < relatedItems.size) {
                val newsItem = relatedItems[viewPager.currentItem] as NewsItem
                if (newsItem.getAdsKey() != null && !newsItem.getAdsKey()!!.isEmpty()) {
                    loadAds(newsItem)
                    return
                }
                return
            }
            return
        }
    }

    override fun onRetryClick(v: View?) {
        loadFeed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keys match those read back in onViewCreated; the clicked item is saved only once the
        // view model exists.
        outState.putString("MS_ID", msId)
        outState.putString("DUST_URL", sourceId)
        outState.putBoolean("Prime", isPrime)
        outState.putBoolean("PrimePlus", isPrimePlus)
        outState.putBoolean("OneDayAccess", isOneDayAccess)
        outState.putString("WEB_URL", webUrl)
        if (::viewModel.isInitialized) outState.putSerializable(
            "news_item",
            viewModel.newsItemClicked
        )
        super.onSaveInstanceState(outState)
    }


    public override fun onStart() {
        // The activity's action bar stays hidden while this fragment is started; onStop decides
        // whether to show it again.
        super.onStart()
        (getActivity() as AppCompatActivity?)!!.supportActionBar!!.hide()
    }

    public override fun onStop() {
        super.onStop()
        val fragmentManager = parentFragmentManager

        // With no back stack entries the bar is always shown.
        if (fragmentManager.backStackEntryCount == 0) {
            (getActivity() as AppCompatActivity?)!!.supportActionBar!!.show()
            return
        }

        // Show the action bar again unless the top back stack entry belongs to another article holder
        val entryIndex = fragmentManager.backStackEntryCount - 1
        val entry = fragmentManager.getBackStackEntryAt(entryIndex)

        if (fragmentManager.findFragmentByTag(
                entry.name
            ) !is ArticleHolderFragment
        ) {
            (getActivity() as AppCompatActivity?)!!.supportActionBar!!.show()
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when onCreateView inflated the binding.
        if (isBindingInflated) {
            // Values from saved state replace whatever the setters stored before re-creation.
            if (savedInstanceState != null) {
                msId = savedInstanceState.getString("MS_ID")
                sourceId = savedInstanceState.getString("DUST_URL")
                isPrime = savedInstanceState.getBoolean("Prime")
                isPrimePlus = savedInstanceState.getBoolean("PrimePlus")
                isOneDayAccess = savedInstanceState.getBoolean("OneDayAccess")
                webUrl = savedInstanceState.getString("WEB_URL")
                savedNewsItem = savedInstanceState.getSerializable("news_item") as NewsItem?
            }

            // The helper is made before the view model because the factory takes it.
            articleShowHelper = ArticleShowHelper(this.binding, hostContext)
            articleShowHelper.setUpChangeFont(getContext())

            viewModel = ViewModelProvider(
                    viewModelStore,
                    BaseViewModelFactory(
                        articleShowHelper,
                        hostContext
                            .getApplicationContext() as Application
                    ),
                    defaultViewModelCreationExtras
                ).get(
                ArticleHolderViewModel::class
            ) as ArticleHolderViewModel

            // ViewModelProvider.get creates the audio summary view model in this fragment's store
            // when absent, scoping it to this fragment.
            ViewModelProvider(
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras
                ).get(
                ArticleAudioSummaryViewModel::class
            )

            // The clicked id, item, list and flags all reach the view model before loadFeed starts
            // loading.
            viewModel.mClickedNewsItemId = msId

            val newsItem = savedNewsItem
            if (newsItem != null) {
                this.viewModel.setNewsItem(newsItem, this.isStoryMode)
            }

            val items = newsItems
            if (items != null) {
                this.viewModel.setNewsItems(items as ArrayList<NewsItem>, this.isStoryMode)
            }

            this.viewModel.clickedItemWebUrl = webUrl
            this.viewModel.lastClickedSource = sourceId
            this.viewModel.isClickedItemPrime = isPrime
            this.viewModel.isClickedItemPrimePlus = isPrimePlus
            this.viewModel.oneArticleAccess = isOneDayAccess
            loadFeed()
        }

        observeViewModel()
        // A missing targeting map becomes an empty one; the helper's map is cleared again in
        // onDestroy.
        SubscriptionPlanHelper.setAnalyticsMap((adsTargeting ?: HashMap<String?, String?>()) as HashMap<String, Any?>)
    }

    override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        this.navigationControl!!.setBusinessObjectType(ScreenType.ARTICLESHOW)
    }


    /**
     * Asks the pager adapter's instantiateItem for the page at the position; a missing binding or
     * any exception, such as a missing adapter or a bad position, gives null.
     */
    fun getFragmentAt(position: Int): Fragment? {
        if (binding != null) {
            try {
                return binding!!.vpNewsDetail.adapter!!.instantiateItem(
                    binding!!.vpNewsDetail,
                    position
                ) as Fragment
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    /**
     * Dismisses the rating view on the current page and its direct neighbours; out-of-range
     * positions give null from getFragmentAt and are skipped.
     */
    fun dismissAutoArticleRatingView() {
        val viewPager = binding?.vpNewsDetail ?: return
        for (i in -1..1) {
            val fragmentChild = getFragmentAt(viewPager.currentItem + i)
            if (fragmentChild is com.et.reader.fragments.StoryBaseFragment<*>) {
                fragmentChild.dismissRating()
            }
        }
    }

    /**
     * Every observer is tied to the view lifecycle, so it stops with the view and must be attached
     * again for a new view, as onActivityResult does after a reset. The six ArticleHolderCallback
     * observers differ only in the index they receive.
     */
    private fun observeViewModel() {
        viewModel.showLoader.observe(
            this.viewLifecycleOwner,
            ArticleHolderCallback(this, 0)
        )

        viewModel.preparePager.observe(
            this.viewLifecycleOwner,
            ArticleHolderCallback(this, 1)
        )

        viewModel.setupPager.observe(
            this.viewLifecycleOwner,
            ArticleHolderCallback(this, 2)
        )

        viewModel.showErrorView.observe(
            this.viewLifecycleOwner,
            ArticleHolderCallback(this, 3)
        )

        viewModel.showOneDaySnackBar.observe(
            this.viewLifecycleOwner,
            ArticleHolderCallback(this, 4)
        )

        viewModel.isArticleBookmarked.observe(
            this.viewLifecycleOwner,
            ArticleHolderCallback(this, 5)
        )

        viewModel.sendAnalyticsForAdaptiveArticleUsed.observe(
            this.viewLifecycleOwner,
            Observer<Any?>(LambdaInvoker(7)::invoke)
        )

        viewModel.updateMlScore.observe(
            this.viewLifecycleOwner,
            Observer<Any?>(LambdaInvoker(8)::invoke)
        )
    }

    fun loadAds(newsItem: NewsItem) {
        // Prime and prime plus stories switch the global ad flag off and hide the footer ad; all
        // others switch it on and try to load one.
        if (newsItem.isPrimeArticle() || newsItem.isPrimePlusArticle()) {
            ETApp.isNotificationsOn = false
            hideFooterAd()
            return
        }

        ETApp.isNotificationsOn = true

        // Footer ad id: the item's own GAM footer id wins; without it the section's footer id is
        // used, and without that the root feed default. Example: an item with no GAM footer id in
        // a section with a footer id gets the section id.
        var adId: String? = RootFeedManager.getInstance().defaultFooterAd
        if (newsItem.getGamAds() == null || newsItem.getGamAds()!!.fa == null || newsItem.getGamAds()!!
                .fa!!.length == 0
        ) {
            if (sectionItem != null && sectionItem!!.getFooterAd() != null && sectionItem!!.getFooterAd().length != 0) {
                adId = sectionItem!!.getFooterAd()
            }
        } else {
            adId = newsItem.getGamAds()!!.fa
        }

        val baseActivity = hostContext as BaseActivity2

        val separator =
            AppUtilities.appendOrDefault(newsItem.getWu())

        // The story path comes from the saved item's web url, or news/article when there is no
        // saved item or no path.
        val storyUrl = if (savedNewsItem == null || TextUtils.isEmpty(
                AppUtilities.getUriPath(savedNewsItem!!.getWu())
            )
        ) "news/article" else AppUtilities.getUriPath(savedNewsItem!!.getWu())

        // No request is made unless both footer views exist and an ad id was found.
        if (baseActivity.footerAdContainer != null && baseActivity.footerAdSecondaryContainer != null && !TextUtils.isEmpty(
                adId
            )
        ) {
            var backfill: Boolean =
                RemoteConfigHelper.getBooleanValue("can_backfill_otherlisting_bottom_enabled", true)

            // A story without an id is requested as list with the listing backfill switch, one
            // with an id as article with the article backfill switch; both remote switches default
            // to true.
            val newsId =

                if (TextUtils.isEmpty((if (newsItem.getId() != null) newsItem.getId() else "")!!)) "list" else {
                    backfill =
                        RemoteConfigHelper.getBooleanValue("can_backfill_article_bottom_enabled", true)
                    "article"
                }

            baseActivity.loadFooterAd(
                adId, AdManager.getInstance().getAdConfig(
                    baseActivity.baseContext,
                    newsId, adId, storyUrl, true,
                    backfill, separator,
                    if (newsItem.getId() != null) newsItem.getId() else "", RootFeedManager.getInstance().getHeaderFooterAdSizes(
                        baseActivity.baseContext
                    ),
                    InterstitialAdManager.getTopic2(newsItem), newsItem.getAdsKey(), null, null, false, AdManager.DfpAdType.ATF
                )
            )
        }
    }

    private fun loadFeed() {
        var feedUrl: String? = RootFeedManager.getInstance().getStoryFeed()

        // Fall back to the default story feed when the config has none
        if (feedUrl == null || feedUrl.length == 0) {
            feedUrl = UrlConstants.ET_STORY_FEED_URL
        }

        // Loading uses the fragment arguments, the DMP manager and whether the user is subscribed,
        // besides the feed url.
        viewModel.populateDataIntoView(
            arguments,
            DmpManager.getInstance(),
            SubscriptionUISdk.isUserSubscribed(ETApplication.instance), feedUrl
        )
    }

    /**
     * Rebuilds the pager: toolbar colour and pendingPosition are reset and the pager list cleared
     * at once, and ArticlePagerTask is posted on the main looper 100 ms later.
     */
    fun scheduleRefresh() {
        updateToolbarColor()
        pendingPosition = 0
        viewModel.resetPagerList()

        Handler(Looper.getMainLooper()).postDelayed(ArticlePagerTask(this, 0), 100L)
    }

    interface ArticleScrollPercentageListener

    companion object {
        const val defaultPosition = 0
    }
}
