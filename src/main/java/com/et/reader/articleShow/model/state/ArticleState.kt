/*
 * Turns one article's HTML story into a flat run of AdapterParam rows, each pairing a view object
 * with its data, and appends them to the list owned by ArticleShowViewModel; ads, widgets,
 * comments and next-story rows go into the same list. setFragmentDetails must run first, because
 * it wires in the binding, listeners, the fragment-scoped StoryItemsViewModel and the shared list
 * that every add call writes to. addObservers then waits for bindStory LiveData. Each delivered
 * item goes to bindStory, which feeds the text through the Alignment parser. The parser routes
 * each embedded tag to an add method and each text run to addTextView, then calls
 * onTextCompletedCalled so a subclass can append trailing rows. Several states can write into the
 * same shared list, verticalStoryList and verticalItemsMap, so adapter positions are global across
 * articles rather than local to this one.
 */
package com.et.reader.articleShow.model.state

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.StoryBaseFragmentHelper
import com.et.reader.models.GADimensions
import com.et.reader.models.GiftingData
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import com.obbenor.recyclerview.CustomRecyclerView
import com.cyratra.android.TBLClassicPage
import com.cyratra.android.Taboola
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import com.et.reader.views.StoryAiPodcastItemView as AiPodcastArticleItemView
import com.et.reader.feed.HtmlStringParser as Alignment
import unnamed.AppContextHolder
import unnamed.AppUtils
import com.et.reader.views.item.story.NextStoryItemView
import com.et.reader.activities.databinding.ArticleShowFragmentBinding
import com.et.reader.views.item.story.StoryTextItemView
import com.et.reader.views.StoryAuthorItemView as AuthorItemView
import unnamed.BaseActivity2
import unnamed.BaseFeedItemView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.story.BaseStoryItemView
import unnamed.BaseUrlConfig
import com.et.reader.views.item.story.StoryQuoteBoldItemTextView as BoldQuoteStoryItem
import com.et.reader.views.item.story.StoryCommentItemView
import com.et.reader.viewmodel.StoryItemsViewModel as ContentViewModel
import com.et.reader.views.item.story.StoryDataWrapperIframeItemView
import com.et.reader.views.item.story.StoryIframeItemView
import com.et.reader.views.item.story.StoryDidYouKnowItemView
import unnamed.FeedConfigRepository
import com.et.reader.views.item.story.StoryInstagramIframeItemView
import com.et.markets.traderecos.adapter.AdapterParam
import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.views.liveStream.LiveStreamingView
import unnamed.AppUtilities
import com.et.reader.views.item.story.StoryMobileFrameItemView
import com.et.reader.views.item.story.StoryMoreFromPartnersItemView as MoreFromPartnerStoryItem
import com.et.reader.views.item.story.StoryMoreFromWebItemView as MoreFromWebStory
import com.et.reader.views.item.story.StoryMrecItemView as MrecAdItem
import com.et.reader.views.item.story.StoryMutualFundWidgetItemView
import com.et.reader.views.item.story.StoryColumbiaItemView as NewsAdItem
import com.et.reader.views.item.story.MoreStoriesWidgetItemView as NewsWidgetItemView
import com.et.reader.interfaces.OnShareImageBitmapListener
import com.et.reader.printEdition.view.PrintEditionWidget.WidgetPosition as PageType
import com.et.reader.views.item.story.PopularStoriesItemView as PopularStoriesItemModel
import com.et.reader.views.item.story.StoryPrimeBenefitsBannerItemView
import com.et.reader.views.item.story.StoryPrimeBenefitsTileItemView
import com.et.reader.views.item.story.PrimeSponsorStoryItemView
import com.et.reader.views.item.story.StoryPrimeWidgetItemView
import com.et.reader.printEdition.view.PrintEditionWidget
import com.et.reader.views.item.story.StoryQuoteBackgroundItemTextView as QuoteStoryItem
import com.et.reader.views.item.story.StoryReadMoreItemView as ReadMoreStoryItem
import com.et.reader.views.item.ArticleReferralItemView as ReferralArticleView
import com.et.reader.views.item.story.StoryRelatedArticleWidgetView
import com.et.reader.views.item.story.StoryCompanyWidgetItemView
import com.et.reader.views.item.story.StoryRelatedNewsItemView as RelatedNewsItem
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.views.item.story.StorySpotlightItemView as SpotlightWidget
import com.et.reader.views.item.story.PrimeStockReportsBenefitsItemView as StockReportBenefitsItem
import com.et.reader.views.item.story.StoryPodcastItemView
import com.et.reader.views.item.story.StoryContentBehindSignInItemView
import com.et.reader.views.item.story.StoryImageBannerItemView
import com.et.reader.views.item.story.StoryImageItemView
import com.et.reader.views.item.story.listener.StoryItemClickListener
import com.et.reader.views.item.story.StoryQuoteItemTextView as StoryQuoteTextItem
import com.et.reader.views.item.story.StorySlideShowItemView as StorySlideshowEmbedItem
import com.et.reader.views.item.story.StoryTableItemView
import com.et.reader.articleShow.viewmodel.ArticleShowViewModel
import unnamed.StringUtils
import com.et.reader.views.item.story.StoryTaboolaItemView as TaboolaAdItem
import com.et.reader.util.AdUtil
import com.et.reader.views.StoryTtsAiPodcastSwitcherItemView as TtsAiPodcastSwitcherView
import com.et.reader.views.StoryTTSItemView as TtsArticleItem
import com.et.reader.views.item.story.TwitterOembedItemView as TwitterEmbedItemView
import com.et.reader.views.item.story.StoryVideoItemView as VideoStoryItem
import com.et.reader.views.item.story.WebStoriesWidgetView as WebStoriesWidget
import unnamed.WhatsAppOptInItem

/**
 * Abstract base that subclasses complete with fetching, analytics, read-more and rating logic.
 * newsItem is mutable because the bindStory observer replaces it with each item it receives before
 * parsing.
 */
abstract class ArticleState(var newsItem: NewsItem, val articleShowViewModel: ArticleShowViewModel) {

    /**
     * Taken from the fragment's dataBindingOrThrow in setFragmentDetails; it stays null until a
     * non-null fragment is passed.
     */
    var binding: ArticleShowFragmentBinding? = null
    var isDataLoaded: Boolean = false
    /**
     * Set when any bindStory parse finishes. initializeTaboolaAd records the article as visited
     * only once this is true.
     */
    private var isDataBinded: Boolean = false
    /**
     * This is the view model's own list, assigned in setFragmentDetails, so every add here shows
     * up in articleShowViewModel.adapterParamsArrayList. Reading it before a non-null fragment has been
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var adapterParamsArrayList: ArrayList<AdapterParam>
    var giftingData: GiftingData? = null
    /**
     * Despite its name this holds the fragment. Rows are built with context?.requireContext(), and
     * requireContext throws when the fragment is not attached.
     */
    var context: ArticleShowFragment? = null
    /**
     * Latches to true after the first audio-ad blocker is shown, so checkForSlikeAudioAdBlocker
     * acts at most once per state.
     */
    private var isAudioAdBlockerDisplayed = false
    /**
     * Copied from the fragment. It is handed to the helper, the related-article widget and the
     * referral row, and the referral row dereferences it with !!.
     */
    var mNavigationControl: NavigationControl? = null
    /**
     * The getter is renamed so its JVM name does not clash with the explicit getHelper() function.
     * Construction waits for the first getHelper() call and throws IllegalStateException if no
     * fragment is set. After that it keeps the first fragment's context and navigation control,
     * even if setFragmentDetails runs again.
     */
    @get:JvmName("getHelperProperty")
    private val helper: StoryBaseFragmentHelper by lazy {
        val fragment = checkNotNull(context)
        StoryBaseFragmentHelper(fragment.requireContext(), mNavigationControl)
    }
    /**
     * Copied from the fragment and passed to most rows, so their clicks are handled by the
     * fragment.
     */
    var storyItemClickListener: StoryItemClickListener? = null
    var scrollPercentage: Int = 0
    var visibleToUser: Boolean = false
    /**
     * Points at the most recently appended row only; every addToAdapterList call and every pass of
     * addAuthors overwrites it.
     */
    var mAdapterParam: AdapterParam? = null
    /**
     * Obtained from the fragment's ViewModelStore, so all rows built for one fragment share the
     * same instance. fetchNextStories and fetchComments dereference it with !!, so
     * setFragmentDetails must come first.
     */
    var storyItemsViewModel: ContentViewModel? = null
    var onShareImageBitmapListener: OnShareImageBitmapListener? = null

    /**
     * Created by the first eligible Taboola unit. initializeTaboolaAd only touches indices in
     * taboolaUnitsSet, and those are filled only after this is assigned, so it is never read
     * uninitialized there.
     */
    lateinit var classicPage: TBLClassicPage
    /**
     * Adapter indices of Taboola rows, recorded at the moment each row is appended. They index the
     * shared list, which is why onPullToRefreshCalled clears them together with that list.
     */
    private val taboolaUnitsSet = HashSet<Int>()
    /**
     * Set by initializeTaboolaAd when no unit exists yet, so units added afterwards get their
     * classic unit straight away. onTextCompleted resets it when the fragment is the current page.
     */
    private var shouldInitializeTaboola = false
    private var hasFirstParaHandled = false
    var scrollMilestone: Int = 10
    /**
     * Total comment count from the latest non-zero feed response. updateCommentItemView reads it
     * through the state that owns a given adapter position.
     */
    var commentCount: Int = 0


    /**
     * A null argument only clears context; binding, listeners and the list keep their earlier
     * values. ViewModelProvider on the same store returns the same StoryItemsViewModel each time.
     * Every add method depends on adapterParamsArrayList, which is assigned at the end of this
     * block.
     */
    fun setFragmentDetails(context: ArticleShowFragment?) {
        this.context = context
        this.context?.let {
            binding = it.dataBindingOrThrow
            this.mNavigationControl = it.mNavigationControl
            storyItemClickListener = it.storyItemClickListener
            storyItemsViewModel = ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras).get(
                ContentViewModel::class
            )
            adapterParamsArrayList = articleShowViewModel.adapterParamsArrayList
        }
    }


    /**
     * Dispatches on the element's type attribute, compared case-insensitively, and the first
     * matching branch wins. Unknown types and failed gates add nothing. For example, an element
     * with type hr adds one bold divider row, and an image_banner tagged cmsdata-user "paid" is
     * added only for logged-in subscribers (see shouldAddWidget).
     */
    fun addWidgetView(element: String?) {
        val type = getAtrribute(element, "type")
        if (type.equals("image_banner", ignoreCase = true)) {
            val user = getAtrribute(element, "cmsdata-user")
            if (shouldAddWidget(user)) addImageBannerWidgetView(element)
        } else if (type.equals("rel_company", ignoreCase = true)) {
            addCompanyWidgetView()
        }  else if (type.equals("mf", ignoreCase = true)) {
            addMutualFundWidgetView()
        } else if (type.equals("instagram", ignoreCase = true)) {
            val postData = getAtrribute(element, "cmsdata-url")
            if (!TextUtils.isEmpty(postData)) addInstagramIFrameView(postData)
        } else if (type.equals("datawrapper", ignoreCase = true)) {
            val postData = getAtrribute(element, "cmsdata-src")
            if (!TextUtils.isEmpty(postData)) addDataWrapperIFrameView(postData)
        } else if (type.equals("crypto", ignoreCase = true)) {
            val text = getAtrribute(element, "cmsdata-text")
            val link = getAtrribute(element, "cmsdata-link")
            if (!TextUtils.isEmpty(text)) addDidYouKnowWidgetStoryItemView(text, link)
        } else if (type.equals("more_stories", ignoreCase = true) && RemoteConfigHelper.getBooleanValue("enable_more_story_widget")) {
            val title = getAtrribute(element, "title")
            val apiUrl = getAtrribute(element, "cmsdata-url")
            val user = getAtrribute(element, "cmsdata-user")
            if (!TextUtils.isEmpty(apiUrl) && shouldAddWidget(user)) addMoreStoriesWidgetView(title, apiUrl)
        } else if (type.equals("popular_widget", ignoreCase = true)) {
            val sectionName = getAtrribute(element, "cmsdata-head")
            val ids = getAtrribute(element, "cmsdata-ids")
            val user = getAtrribute(element, "cmsdata-user")
            if (!TextUtils.isEmpty(sectionName) && !TextUtils.isEmpty(ids) && shouldAddWidget(user)) {
                addPopularSectionStories(sectionName, ids)
            }
        } else if (type.equals("hr", ignoreCase = true)) {
            addBoldDivider()
        } else if (type.equals("also_read", ignoreCase = true) && !SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            val title = getAtrribute(element, "title")
            val hl = getAtrribute(element, "hl")
            val id = getAtrribute(element, "cmsdata-id")
            val artType = getAtrribute(element, "cmsdata-arttype")
            if (!title.isNullOrEmpty() && !hl.isNullOrEmpty() && !id.isNullOrEmpty()) {
                // The map keys mirror the attribute names; addRelatedArticleWidgetView hands this
                // map to the row unchanged.
                val hashMap: HashMap<String, String?> = HashMap()
                hashMap["title"] = title
                hashMap["hl"] = hl
                hashMap["cmsdata-id"] = id
                hashMap["cmsdata-arttype"] = artType
                addRelatedArticleWidgetView(hashMap)
            }
        } else if (type.equals("webstories", ignoreCase = true)) {
            val apiUrl = getAtrribute(element, "cmsdata-url")
            if (!apiUrl.isNullOrEmpty()) {
                addWebStoriesWidgetView(apiUrl)
            }
        } else if (!type.isNullOrEmpty() && type.equals("banner_sponsor", ignoreCase = true)) {
            bindPrimeSponsorshipBannerImage()
        }
    }

    /**
     * Non-subscribers only, and only when the article has tags. The URL is mf_api and mf joined
     * with no separator: an api ending in "?ids=" and mf "42" give "...?ids=42".
     */
    private fun addMutualFundWidgetView() {
        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance) && newsItem.tags!=null) {
            val mfApi=newsItem.tags.mf_api
            val mf=newsItem.tags.mf
            if (!TextUtils.isEmpty(mfApi)&& !TextUtils.isEmpty(mf)) {
                val mfUrl = mfApi + mf
                val story = StoryMutualFundWidgetItemView(context?.requireContext(), null)
                story.setStoryItemClickListener(this.storyItemClickListener)
                story.setViewModel(storyItemsViewModel)
                addToAdapterList(story, mfUrl)
            }
        }

    }


    /**
     * Needs at least one of the api URL or the image URL. The image name and aspect ratio ride
     * along even when empty. Nothing is added without a fragment.
     */
    fun addImageBannerWidgetView(element: String?) {
        val apiUrl = getAtrribute(element, "cmsdata-apiurl")
        val image = getAtrribute(element, "cmsdata-image")
        val imageUrl = getAtrribute(element, "cmsdata-imageurl")
        val aspectRatio = getAtrribute(element, "cmsdata-ar")
        if ((apiUrl != null && apiUrl.isNotEmpty()) || (imageUrl != null && imageUrl.isNotEmpty())) {
            context?.let {
                val story =
                    StoryImageBannerItemView(it.requireContext(), newsItem)
                story.setViewModel(storyItemsViewModel)
                val hashMap = HashMap<String, String?>()
                hashMap["data_api_url"] = apiUrl
                hashMap["data_image"] = image
                hashMap["data_image_url"] = imageUrl
                hashMap["data_ar"] = aspectRatio
                addToAdapterList(story, hashMap)
            }
        }
    }

    /**
     * The row needs viewLifecycleOwner, which a Fragment only has while its view exists, hence the
     * isFragmentActive guard.
     */
    private fun addMoreStoriesWidgetView(title: String?, url: String?) {
        if (isFragmentActive()) {
            val story = NewsWidgetItemView(
                checkNotNull(context).requireContext(),
                newsItem,
                checkNotNull(context).viewLifecycleOwner,
                newsItem.sectionName
            )
            story.setViewModel(storyItemsViewModel)
            story.setStoryItemClickListener(this.storyItemClickListener)
            val hashMap = HashMap<String, String?>()
            hashMap["DATA_HEADING"] = title
            hashMap["DATA_URL"] = url
            addToAdapterList(story, hashMap)
        }
    }

    /**
     * The link may be empty; only the text was required by the caller in addWidgetView.
     */
    fun addDidYouKnowWidgetStoryItemView(text: String?, link: String?) {
        context?.let {
            val story =
                StoryDidYouKnowItemView(it.requireContext(), newsItem)
            story.setViewModel(storyItemsViewModel)
            story.setStoryItemClickListener(this.storyItemClickListener)
            val hashMap = HashMap<String, String?>()
            hashMap["DATA_TEXT"] = text
            hashMap["DATA_LINK"] = link
            addToAdapterList(story, hashMap)
        }
    }

    /**
     * Loads the next-article list at most once per LiveData instance. The value is then appended
     * to verticalStoryList, and the next story is bound through the view model.
     */
    fun fetchNextStories(apiUrl: String, forceFetch: Boolean) {
        // BaseUrlConfig.baseUrl is prefixed to the relative api path, so the URL below is empty
        // only when both parts are empty.
        val url = BaseUrlConfig.baseUrl + apiUrl
        // Replacing the LiveData drops any cached value, so the null check below triggers a new
        // request. Observers registered on the old instance stay on the old one.
        if (forceFetch) storyItemsViewModel!!.nextStoriesMutableLiveData = MutableLiveData()

        val viewModel = storyItemsViewModel!!
        if (viewModel.nextStoriesMutableLiveData.value == null) {
            val repository = viewModel
            val nextStories = viewModel.nextStoriesMutableLiveData
            // Offline, the value is set to null; the observer ignores null, so no next story is
            // bound.
            if (!AppUtilities.isNetworkAvailable(AppContextHolder.getInstance().applicationContext)) {
                nextStories.value = null
            } else if (url.isEmpty()) {
                nextStories.value = null
            } else {
                repository.fetchNextStories(url)
            }
        }
        // The fragment is the lifecycle owner, so this throws without a fragment. Each call
        // registers one more observer on the current LiveData.
        storyItemsViewModel!!.nextStoriesMutableLiveData.observe(context!!) { item ->
            if (item != null) {
                val nextArticlesArray = item.nextArticlesArray
                val articles = articleShowViewModel.verticalStoryList
                // Next articles are appended only while the list holds just the current article
                if (!nextArticlesArray.isNullOrEmpty() && articles.size == 1) {
                    articles.addAll(nextArticlesArray)
                }
                // Runs for every non-null delivery, even when nothing was appended.
                articleShowViewModel.bindNextStory()
            }
        }
    }

    /**
     * The row receives the title/hl/cmsdata-id/cmsdata-arttype map built in addWidgetView, along
     * with the navigation control.
     */
    private fun addRelatedArticleWidgetView(hashMap: HashMap<String, String?>) {
        val story = StoryRelatedArticleWidgetView(context?.requireContext())
        story.setNavigationControl(mNavigationControl)
        addToAdapterList(story, hashMap)
    }

    /**
     * Company codes are split on commas without trimming: "A,B" gives ["A","B"] and "A, B" gives
     * ["A"," B"]. The row is skipped when the article has no tags or the company string is empty.
     */
    private fun addCompanyWidgetView() {
        if (newsItem.tags!=null) {
            val companyCode = newsItem.tags.company
            if (!TextUtils.isEmpty(companyCode)) {
                val companyCodes = companyCode.split(",").toTypedArray()
                val story = StoryCompanyWidgetItemView(
                    context?.requireContext(),
                    checkNotNull(newsItem)
                )
                story.setViewModel(storyItemsViewModel)
                story.setStoryItemClickListener(this.storyItemClickListener)
                addToAdapterList(story, companyCodes)
            }
        }

    }

    /**
     * Guarded like addMoreStoriesWidgetView because the row needs viewLifecycleOwner. Heading and
     * ids reach the row under DATA_HEADING and DATA_IDS.
     */
    private fun addPopularSectionStories(heading: String?, ids: String?) {
        if (isFragmentActive() && context!=null) {


            val popularStoryItemModel = PopularStoriesItemModel(checkNotNull(context).requireContext(), newsItem, checkNotNull(context).viewLifecycleOwner, newsItem.sectionName)
            popularStoryItemModel.setViewModel(storyItemsViewModel)
            popularStoryItemModel.setStoryItemClickListener(this.storyItemClickListener)
            val hashMap = HashMap<String, String?>()
            hashMap["DATA_HEADING"] = heading
            hashMap["DATA_IDS"] = ids
            addToAdapterList(popularStoryItemModel, hashMap)
        }
    }

    /**
     * Throws IllegalStateException without a fragment. The URL goes through
     * StringUtils.getFormattedUrl before it reaches the row.
     */
    fun addWebStoriesWidgetView(url: String) {

        addToAdapterList(
                WebStoriesWidget(
                        checkNotNull(context).requireContext(),
                    newsItem
                ), HashMap<String, String?>().apply {
            this["DATA_URL"] = StringUtils.getFormattedUrl(url)
        })

    }

    /**
     * An empty or null user means no restriction. "paid" needs a logged-in subscriber, and "free"
     * needs a user who is logged out or not subscribed, both compared case-insensitively. Any
     * other value, such as "all", returns false, so the widget is hidden.
     */
    private fun shouldAddWidget(user: String?): Boolean {
        if (!TextUtils.isEmpty(user)) {
            if (user!!.equals("paid", ignoreCase = true) && AppUtilities.isUserLoggedIn() && SubscriptionUISdk.isUserSubscribed(
                    ETApplication.instance
                )
            ) {
                return true
            } else if (user.equals("free", ignoreCase = true) && (!AppUtilities.isUserLoggedIn() || !SubscriptionUISdk.isUserSubscribed(
                    ETApplication.instance
                ))
            ) {
                return true
            }
        } else {
            // no user restriction on the widget
            return true
        }
        return false
    }

    /**
     * Nothing is added once the sponsor banner has been cancelled, or when there is no sponsor
     * data or no article banner. The night theme picks the dark image URL, and an empty chosen URL
     * adds nothing.
     */
    private fun bindPrimeSponsorshipBannerImage() {
        if (!com.et.reader.ETApp.getPrimeSponsorBannerCancelled()) {
            context?.let { fragment ->
                val sponsorData = com.et.reader.ETApp.getPrimeSponsorData()
                if (sponsorData != null && sponsorData.articleBanner != null) {
                    val imageUrl = if (AppUtilities.isNightTheme(fragment.requireContext())) {
                        sponsorData.articleBanner!!.imageDarkUrl
                    } else {
                        sponsorData.articleBanner!!.imageUrl
                    }
                    if (!imageUrl.isNullOrEmpty()) {
                        addToAdapterList(PrimeSponsorStoryItemView(checkNotNull(fragment.requireContext())), imageUrl)
                    }
                }
            }
        }
    }

    /**
     * Adds one row per author, with only the final one flagged isLastAuthor. Rows are appended
     * directly rather than through addToAdapterList, because each also needs numOfColumn set to 1.
     */
    fun addAuthors() {
        if (!CollectionUtils.isEmpty(newsItem.authData)) {
            val authData = newsItem.authData
            val size = authData.size
            for (i in 0 until size) {
                val isLast = i == newsItem.authData.size - 1
                val story = AuthorItemView(context?.requireContext())
                story.isLastAuthor = isLast
                mAdapterParam = AdapterParam(newsItem.authData[i], story)
                mAdapterParam!!.numOfColumn = 1
                adapterParamsArrayList.add(mAdapterParam!!)
            }
        }
    }

    /**
     * The horizontal-intercept flag is set on the whole list's recycler from remote config, so it
     * affects every row, not only this iframe. listBinding is dereferenced with !!, so it must
     * exist when a fragment is set.
     */
    fun addDataWrapperIFrameView(dataWrapperSrc: String?) {
        val story = StoryDataWrapperIframeItemView(context?.requireContext(), null)
        story.setViewModel(storyItemsViewModel)
        addToAdapterList(story, dataWrapperSrc)
        this.context?.let {
            val listBinding = it.listBinding!!
            (listBinding.recyclerView as? CustomRecyclerView)?.horizontalInterceptEnabled = RemoteConfigHelper.getBooleanValue("enable_data_wrapper_scroll")
        }
    }

    /**
     * The post URL is passed through unchecked; addWidgetView only calls this with a non-empty
     * cmsdata-url.
     */
    fun addInstagramIFrameView(postUrl: String?) {
        val story = StoryInstagramIframeItemView(context?.requireContext(), null)
        story.setViewModel(storyItemsViewModel)
        addToAdapterList(story, postUrl)
    }

    /**
     * Picks the AI podcast row when the "aipodcast" blocker says yes, the podcast was generated
     * and audioId is non-empty. In every other case it falls back to the TTS row, which has its
     * own config gate.
     */
    fun addStoryTTSOrAIPodcastView() {
        val dynamicDiscount =
            DynamicDiscountManager.getBlocker("other", "aipodcast")
        if (AppUtilities.isYes(dynamicDiscount.show) && newsItem.isAiPodcastGenerated && newsItem.audioId!=null && !newsItem.audioId.isEmpty() ){
            addStoryAiPodcastView()
        } else {
            addStoryTTSView()
        }
    }

    /**
     * Checks the blocker again so that direct callers are gated too. A click reaches
     * handlePodcastAction(false) only when the hosting activity is a BaseActivity2.
     */
    fun addStoryAiPodcastView() {
        val dynamicDiscount =
            DynamicDiscountManager.getBlocker("other", "aipodcast")

        if (!AppUtilities.isYes(dynamicDiscount.show)) {
            return
        }
        val story =
            AiPodcastArticleItemView(context?.requireContext(), newsItem, false)
        story.viewClickListener = {
            context?.let {
                if (it.activity is BaseActivity2) {
                    context!!.handlePodcastAction(false)
                }
            }
        }
        addToAdapterList(story, newsItem)
    }

    /**
     * Adds nothing when the feed config is missing or TTS is not enabled for article show.
     */
    fun addStoryTTSView() {
        val checkFeedItems = FeedConfigRepository.shared.checkFeedItems
        if (checkFeedItems?.isArticleShowTTSEnabled == true) {
            val story = TtsArticleItem(context?.requireContext(), newsItem)
            story.viewClickListener = {
                context?.let {
                    if (it.activity is BaseActivity2) {
                        context!!.handleTtsAction()
                    }
                }
            }
            addToAdapterList(story, newsItem)
        }
    }

    /**
     * Logged-in users with AI brief enabled get one switcher row. Its podcast click passes true to
     * handlePodcastAction, while the single-podcast row passes false. Everyone else gets only the
     * TTS row, never the AI podcast row.
     */
    fun addStoryTTSOrAiPodcastSwitcherView(){

        val feedConfigRepository = FeedConfigRepository.shared
        if(FeedConfigRepository.isAiBriefEnabled() && AppUtilities.isUserLoggedIn()) {
            val story =
                TtsAiPodcastSwitcherView(
                    context?.requireContext(),
                    checkNotNull(newsItem)
                )
            story.aiPodcastViewClickListener = {
                context?.let {
                    if (it.activity is BaseActivity2) {
                        context!!.handlePodcastAction(true)
                    }
                }
            }
            story.ttsViewClickListener = {
                context?.let {
                    if (it.activity is BaseActivity2) {
                        context!!.handleTtsAction()
                    }
                }
            }
            addToAdapterList(story, newsItem)
        }else{
            addStoryTTSView()
        }
    }

    /**
     * Gated by the subclass through isAudioItemEnabled. The media id comes from slikeid, then from
     * id, and is otherwise empty. It is appended to the analytics audio list: embeds "a1" plus id
     * "b2" give "a1,b2", and id "a1" again leaves "a1".
     */
    fun addAudioItemView(element: String?) {
        if (isAudioItemEnabled) {
            var mediaId = getAtrribute(element, "slikeid")
            val cmsDataId = getAtrribute(element, "id")

            if (TextUtils.isEmpty(mediaId)) {
                mediaId = if (!TextUtils.isEmpty(cmsDataId)) cmsDataId else ""
            }

            newsItem.analytics?.let {
                if (TextUtils.isEmpty(it.audioEmbeds)) {
                    it.audioEmbeds = mediaId
                } else {
                    var audioEmbeds = it.audioEmbeds
                    if (!TextUtils.isEmpty(audioEmbeds) && !TextUtils.isEmpty(mediaId) && !audioEmbeds.contains(mediaId!!)) {
                        audioEmbeds = StringUtils.appendWithSeparator(audioEmbeds, ",", mediaId)
                    }
                    it.audioEmbeds = audioEmbeds
                }
            }

            // The row receives the raw element string and parses what it needs from it.
            val story = StoryPodcastItemView(context?.requireContext(), newsItem)
            story.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(story, element)
        }
    }

    /**
     * Both observers use the fragment as lifecycle owner, so setFragmentDetails with a fragment
     * must come first. A delivered item replaces newsItem before parsing, so every row built
     * during that parse refers to the new item.
     */
    open fun addObservers() {
        articleShowViewModel.bindStory.observe(
            context!!
        ) {
            if (it != null && !it.story.isNullOrEmpty()) {
                newsItem = it
                // A top-level parse asks for read-more handling (true) and covers the full tag
                // list, including both ol and ul.
                bindStory(
                    it.story,
                    true,
                    "img",
                    "video",
                    "twitter",
                    "mobileframe",
                    "table",
                    "iframe",
                    "ul",
                    "ol",
                    "slideshow",
                    "quote",
                    "audio",
                    "ad",
                    "widget"
                )
            }
        }

        articleShowViewModel.showNextStoryWidget.observe(
            context!!
        ) {
            // Only an explicit true binds the next-story row; false and null are ignored.
            if(it==true){
                bindNextStoryView()
            }

        }
    }

    /**
     * Not read in this class; each subclass decides how many comment items to show.
     */
    abstract val commentItemsCountToBeShown: Int

    /**
     * Text that is empty or null returns before the parser is touched. The Alignment instance is
     * created once and shared, and newlines become <br /> first, so "a\nb" is parsed as "a<br
     * />b". List handling calls this recursively with addReadMoreData false.
     */
    fun bindStory(text: String, addReadMoreData: Boolean, vararg tags: String) {
        if (TextUtils.isEmpty(text))
            return

        if (Alignment.mInstance == null) {
            Alignment.mInstance = Alignment()
        }
        checkNotNull(Alignment.mInstance).getHtmlStoryView(0, Regex("\n").replace(text, "<br />"), object : Alignment.OnTagEncounteredListener {

            // The substring checks run in this fixed order, are case-sensitive, and the first
            // match wins. An element containing both "<ol" and "<img" is therefore handled as an
            // ordered list, and an element that matches nothing is dropped.
            override fun onTagEncountered(element: String) {
                when {
                    element.contains("<ol", ignoreCase = false) -> {
                        getOrderedListViewForString(element)
                    }
                    // An image needs "src" somewhere in the element as well; without it the
                    // element falls through to the later checks.
                    element.contains("<img", ignoreCase = false) && element.contains(
                        "src", ignoreCase = false
                    ) -> {
                        addImageView(element)
                    }
                    element.contains("<video", ignoreCase = false) -> {
                        addVideoView(element)
                    }
                    element.contains("<twitter", ignoreCase = false) -> {
                        addTwitterView(element)
                    }
                    element.contains("<mobileframe", ignoreCase = false) -> {
                        addMobileFrameView(element)
                    }
                    element.contains("<iframe", ignoreCase = false) -> {
                        addIFrameView(element)
                    }
                    element.contains("<quote", ignoreCase = false) -> {
                        handleQuote(element)
                    }
                    element.contains("<slideshow", ignoreCase = false) -> {
                        addSlideShow(element)
                    }
                    element.contains("<widget", ignoreCase = false) -> {
                        addWidgetView(element)
                    }
                    element.contains("<ul", ignoreCase = false) -> {
                        getUnorderedListViewForString(element)
                    }
                    element.contains("<table", ignoreCase = false) -> {
                        addTableView(element)
                    }
                    element.contains("<audio", ignoreCase = false) -> {
                        addAudioItemView(element)
                    }
                    // Matches any tag starting with "<ad", so it is placed after the more specific
                    // checks.
                    element.contains("<ad", ignoreCase = false) -> {
                        handleAdItemView(element)
                    }

                }
            }

            // Empty runs are skipped; addTextView further drops a lone "</em>".
            override fun onTextEncountered(text: String) {
                if (text.isNotEmpty())
                    addTextView(text)

            }

            // Runs at the end of every parse, including the nested parses started for list items,
            // where addReadMoreData is false. The opt-in row is appended before the subclass hook,
            // so it sits above whatever the subclass adds.
            override fun onTextCompleted() {
                isDataBinded = true
                // Only the page the user is on marks the article as visited and stops eager
                // Taboola setup; other pages leave both for initializeTaboolaAd.
                if (context != null && context!!.isCurrentPage) {
                    shouldInitializeTaboola = false
                    val articleId = newsItem.id
                    if (!articleId.isNullOrEmpty()) {
                        AdUtil.addToVisitedArticle(articleId)
                    }
                }
                if (showWhatsAppOptInView())
                    addWhatsAppOptInView()
                onTextCompletedCalled(addReadMoreData)

            }
        }, *tags)

    }

    /**
     * Every row except the author rows goes through here. No duplicate check is made, and the
     * row's position is the list size just before the add.
     */
    fun addToAdapterList(itemView: BaseItemView?, dataObject: Any?) {
        mAdapterParam = AdapterParam(dataObject, itemView)
        adapterParamsArrayList.add(mAdapterParam!!)
    }

    // Reads the attribute from the last element of the parsed markup
    fun getAtrribute(value: String?, attr: String?): String? {
        // Jsoup wraps fragments in html, head and body, so the element list is never empty and the
        // last element is the deepest trailing one. For `<widget type="x"><img src="y"></widget>`
        // a lookup of type reads the img and returns "". Jsoup's attr returns "" for missing
        // attributes.
        val elements = Jsoup.parse(value!!).allElements
        return elements[elements.size - 1].attr(attr!!)
    }

    /**
     * The first call builds the helper, so it must come after a fragment has been set.
     */
    fun getHelper(): StoryBaseFragmentHelper {
        return helper
    }

    /**
     * onPullToRefreshCalled calls this with (false, true), i.e. no loader and a forced fetch.
     */
    abstract fun fetchStory(showLoader: Boolean = true, forceFetch: Boolean = false)

    abstract fun fetchStoryDetails()

    /**
     * Called with podcast playback changes; subclasses may pass them on to
     * checkForSlikeAudioAdBlocker.
     */
    abstract fun notifyPodCastPlaying(playable: PodcastPlayable?, state: PodcastService.State?)

    /**
     * The shared list mixes rows from several articles, so the count is taken from whichever state
     * owns the position. Out-of-range positions and rows that are not comment views are ignored.
     * executePendingBindings applies the new count immediately rather than on the next frame.
     */
    private fun updateCommentItemView(position: Int){
        val articleState = articleShowViewModel.getCurrentArticleStateBasedOnAdapterItemPosition(position)
        val items = articleShowViewModel.adapterParamsArrayList
        val commentCount = articleState?.commentCount
        if (position < items.size) {
            val itemView = items[position].viewClassName
            if (itemView is StoryCommentItemView) {
                val count = commentCount!!
                val commentsBinding = itemView.binding
                if (commentsBinding != null) {
                    commentsBinding.setCommentCount(count)
                    commentsBinding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Shows the audio-ad blocker once, when the current page's ad-audio playable for this article
     * has ended. Playback is stopped before the blocker opens.
     */
    fun checkForSlikeAudioAdBlocker(
        playable: PodcastPlayable?,
        state: PodcastService.State?, isAiBriefBlocker: Boolean
    ) {
        // Kotlin's && binds tighter than ||, so Stopped always counts as an end, while Complete
        // counts only when the "ETAIPOD" feature is not accessible.
        val isPlayEnd = !com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETAIPOD") && state == PodcastService.State.Complete || state == PodcastService.State.Stopped
        if (context != null && context!!.isCurrentPage && playable != null && playable.isPlayAdAudio && !isAudioAdBlockerDisplayed && isPlayEnd && newsItem.id == playable.id) {
            PodcastManager.stopPodcastIfRunning(context?.context)
            isAudioAdBlockerDisplayed = true
            context?.handlePodcastAction(isAiBriefBlocker)
        }
    }

    // List items holding embedded tags are parsed again; plain items become text rows
    fun getOrderedListViewForString(value: String) {
        // Only the literal "<ol>" and "</ol>" are removed, so an opening tag carrying attributes
        // stays in listItem[0], which is skipped.
        var value = value
        value = value.replace("<ol>", "")
        value = value.replace("</ol>", "")
        value = value.replace("</li>", "")
        // Example: "<ol><li>A</li><li><img src=x></li></ol>" becomes ["", "A", "<img src=x>"].
        val listItem = value.split("<li>").toTypedArray()
        if (listItem.size > 1) {
            // The counter advances only for items that are parsed again. Plain items get the ◦
            // bullet instead of a number, so the first embedded item is "1." wherever it falls in
            // the list.
            var count = 1
            for (i in 1 until listItem.size) {
                if (listItem[i].contains("<table", ignoreCase = false) ||
                    listItem[i].contains("<img", ignoreCase = false) && listItem[i].contains("src", ignoreCase = false) ||
                    listItem[i].contains("<video", ignoreCase = false) ||
                    listItem[i].contains("<twitter", ignoreCase = false) ||
                    listItem[i].contains("<iframe", ignoreCase = false) ||
                    listItem[i].contains("<mobileframe", ignoreCase = false) ||
                    listItem[i].contains("<ad", ignoreCase = false) ||
                    listItem[i].contains("<ul", ignoreCase = false) ||
                    listItem[i].contains("<slideshow", ignoreCase = false) ||
                    listItem[i].contains("<quote", ignoreCase = false)) {
                    val bullet = "<strong>$count. </strong>"
                    // The nested parse passes false for read-more and a tag list without ol. It
                    // also fires onTextCompleted again.
                    bindStory(
                        bullet + listItem[i] + "<br />", false, "img", "video", "twitter",
                        "mobileframe", "table", "iframe", "ul", "slideshow", "quote",
                       "audio", "ad","widget"
                    )
                    count++
                } else {
                    val bullet = "<font color='red'>\u25e6</font>  "
                    addTextView("$bullet${listItem[i]}<br />")
                }
            }
        }
    }


    /**
     * Returns "" when the element has no cmsdata-msid, because getAtrribute yields "" for missing
     * attributes.
     */
    private fun getVideoMsid(text: String?): String {
        return getAtrribute(text, "cmsdata-msid") ?: ""
    }

    /**
     * Same splitting as the ordered list, but no numbers are used: every item gets the ◦ bullet.
     * Items holding embedded tags are parsed again with a tag list that includes ol and leaves out
     * ul.
     */
    fun getUnorderedListViewForString(value: String) {
        var value = value
        value = value.replace("<ul>", "")
        value = value.replace("</ul>", "")
        value = value.replace("</li>", "")
        val listItem = value.split("<li>").toTypedArray()
        if (listItem.size > 1) {
            for (i in 1 until listItem.size) {
                if (listItem[i].contains("<table", ignoreCase = false) ||
                    listItem[i].contains("<img", ignoreCase = false) && listItem[i].contains("src", ignoreCase = false) ||
                    listItem[i].contains("<video", ignoreCase = false) ||
                    listItem[i].contains("<twitter", ignoreCase = false) ||
                    listItem[i].contains("<iframe", ignoreCase = false) ||
                    listItem[i].contains("<mobileframe", ignoreCase = false) ||
                    listItem[i].contains("<ad", ignoreCase = false) ||
                    listItem[i].contains("<ol", ignoreCase = false) ||
                    listItem[i].contains("<slideshow", ignoreCase = false) ||
                    listItem[i].contains("<quote", ignoreCase = false)) {
                    bindStory(
                        "<font color='red'>\u25e6</font>  " + listItem[i] + "<br />", false, "img", "video", "twitter",
                        "mobileframe", "table", "iframe", "ol", "slideshow", "quote",
                        "audio", "ad","widget"
                    )
                } else {
                    val bullet = "<font color='red'>\u25e6</font>  "
                    addTextView("$bullet${listItem[i]}<br />")
                }
            }
        }
    }
    /**
     * Needs an activity and a non-empty configured message; otherwise nothing is added.
     */
    private fun addWhatsAppOptInView() {
        context?.activity?.let { activity ->
            val message = getWhatsAppMessage()
            if (!message.isNullOrEmpty()) {
                addToAdapterList(WhatsAppOptInItem(newsItem, activity), message)
            }
        }
    }

    private fun getWhatsAppMessage(): String? {
        return FeedConfigRepository.shared.whatsAppOptInArticleShow?.message
    }

    /**
     * Hidden when already shown this session, when logged out, when already subscribed to the
     * opt-in, or when the user has neither an active nor a cancelled subscription. The
     * article-show config must say yes. The enroll config then blocks only when a flag is empty or
     * "false", so any other value passes.
     */
    private fun showWhatsAppOptInView(): Boolean {
        if (com.et.reader.ETApp.isWhatsAppOptInDisplayedInSession() || !AppUtilities.isUserLoggedIn() || com.et.reader.ETApp.whatsAppSubscribed || (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance) && !SubscriptionUISdk.isUserCanceled(ETApplication.instance))) {
            return false
        }
        val feedConfigRepository = FeedConfigRepository.shared
        val whatsAppOptInArticleShow = feedConfigRepository.whatsAppOptInArticleShow ?: return false
        val isEnabled = whatsAppOptInArticleShow.isEnabled
        if (isEnabled == null || !AppUtilities.isYes(isEnabled)) {
            return false
        }
        val whatsAppEnroll = feedConfigRepository.whatsAppEnroll
        if (whatsAppEnroll == null || TextUtils.isEmpty(whatsAppEnroll.enabled) || whatsAppEnroll.enabled.equals("false", ignoreCase = true) || TextUtils.isEmpty(whatsAppEnroll.articleEnabled) || whatsAppEnroll.articleEnabled.equals("false", ignoreCase = true)) {
            return false
        }
        return true
    }

    /**
     * The empty string is only placeholder data for the row. Throws IllegalStateException without
     * a fragment.
     */
    fun addBoldDivider() {
        addToAdapterList(com.et.reader.views.item.DividerBoldItemView(checkNotNull(context).requireContext(), newsItem),"")
    }

    /**
     * The row receives the raw slideshow element and the current news item.
     */
    fun addSlideShow(element: String?) {
        val story = com.et.reader.views.item.story.StorySlideShowItemView(context?.requireContext(), checkNotNull(newsItem))
        story.setViewModel(storyItemsViewModel)
        story.setStoryItemClickListener(storyItemClickListener)
        addToAdapterList(story, element)
    }

    /**
     * Iframe, mobile frame and table rows get the raw element and no news item.
     */
    fun addIFrameView(text: String?) {
        val story = StoryIframeItemView(context?.requireContext(), null)
        addToAdapterList(story, text)
    }

    fun addMobileFrameView(text: String?) {
        val story = StoryMobileFrameItemView(context?.requireContext(), null as NewsItem?)
        addToAdapterList(story, text)
    }

    fun addTableView(text: String?) {
        val story = StoryTableItemView(context?.requireContext(), null as NewsItem?)
        addToAdapterList(story, text)
    }

    /**
     * YouTube keeps the id attribute, kaltura and mp4 use src, and every other type records "".
     * For example, type mp4 with src "v.mp4" records "v.mp4". Embeds are joined with commas and
     * skip ids already present.
     */
    fun addVideoView(text: String?) {
        val videoType = getAtrribute(text, "type")
        var videoUrl = getAtrribute(text, "id")
        val videoSrc = getAtrribute(text, "src")
        if (!videoType.equals("youtube", ignoreCase = true)) {
            videoUrl = if (videoType.equals("kaltura", ignoreCase = true) || videoType.equals("mp4", ignoreCase = true)) videoSrc else ""
        }

        newsItem.analytics?.let {
            if (TextUtils.isEmpty(it.videoEmbeds)) {
                it.videoEmbeds = videoUrl
            } else {
                var videoEmbeds = it.videoEmbeds
                if (!TextUtils.isEmpty(videoEmbeds) && !TextUtils.isEmpty(videoUrl) && !videoEmbeds.contains(videoUrl!!)) {
                    videoEmbeds = StringUtils.appendWithSeparator(videoEmbeds, ",", videoUrl)
                }
                it.videoEmbeds = videoEmbeds
            }
        }
        val story = VideoStoryItem(context?.requireContext(), newsItem)
        // The msid is read from the same element; it is "" when absent.
        story.videoMsid = getVideoMsid(text)
        story.setStoryItemClickListener(storyItemClickListener)
        addToAdapterList(story, text)
    }

    /**
     * Rows are only added for a non-empty id, and the row receives just that id.
     */
    fun addTwitterView(text: String?) {
        val twitter = getAtrribute(text, "id")
        if (!TextUtils.isEmpty(twitter)) {
            val story =
                TwitterEmbedItemView(context?.requireContext())
            story.setViewModel(storyItemsViewModel)
            addToAdapterList(story, twitter)
        }
    }

    /**
     * Always appended; hasToAddTitle asks the row to show its own title.
     */
    fun bindRelatedNews() {
        val story = RelatedNewsItem(context?.requireContext(), newsItem)
        story.hasToAddTitle = true
        story.setStoryItemClickListener(storyItemClickListener)
        story.setViewModel(storyItemsViewModel)
        addToAdapterList(story, newsItem)
    }

    /**
     * The country include/exclude attributes on the element decide whether the MREC row is added
     * at all.
     */
    fun getMrecAdItemView(element: String?) {
        if (isCountryEligibleToDisplayAd(element)) {
            val story = MrecAdItem(context?.requireContext(), newsItem)
            story.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(story, element)
        }
    }

    /**
     * The two checks are independent. An active subscriber gets an mrec_prime MREC even when ads
     * are otherwise disabled, and "mrec_prime" matches none of the second group, so one element
     * yields at most one row.
     */
    fun handleAdItemView(element: String?) {
        val adType = getAtrribute(element, "type")
        if (AppUtilities.isActivelySubscribed() && adType.equals("mrec_prime", ignoreCase = true)) {
            getMrecAdItemView(element)
        }
        if (!articleShowViewModel.isAdDisabled(SubscriptionUISdk.isUserSubscribed(ETApplication.instance), SubscriptionUISdk.isAdFreeUser(ETApplication.instance))) {
            if (adType.equals("taboola", ignoreCase = true)) {
                getTaboolaAdItemView(element)
            } else if (adType.equals("mrec", ignoreCase = true)) {
                getMrecAdItemView(element)
            } else if (adType.equals("col", ignoreCase = true)) {
                getColumbiaAdItemView(element)
            }
        }
    }

    /**
     * A missing data-type falls back to quote_bg; unknown types add nothing. quote_border maps to
     * the plain quote view.
     */
    fun handleQuote(element: String?) {
        var quoteType = getAtrribute(element, "data-type")
        if (TextUtils.isEmpty(quoteType)) {
            quoteType = "quote_bg"
        }
        if ("quote_bold".equals(quoteType, ignoreCase = true)) {
            addQuoteBoldTextView(element)
            return
        }
        if ("quote_border".equals(quoteType, ignoreCase = true)) {
            addQuoteTextView(element)
            return
        }
        if ("quote_bg".equals(quoteType, ignoreCase = true)) {
            addQuoteBgTextView(element)
        }
    }

    /**
     * Also skipped when Taboola is disabled app-wide.
     */
    fun getTaboolaAdItemView(element: String?) {
        if (!AppUtils.isTaboolaDisabled() && isCountryEligibleToDisplayAd(element)) {
            // The classic page is built once per state from the first eligible unit and reused by
            // every later unit. The "article" fallback applies when the attribute is missing or
            // empty.
            if (!this::classicPage.isInitialized) {
                val articleUrl = newsItem.wu
                val pageType = getAtrribute(element, "cmsdata-type")
                classicPage = Taboola.getClassicPage(articleUrl, if (pageType.isNullOrEmpty()) "article" else pageType)
            }
            val story = TaboolaAdItem(context?.requireContext(), newsItem)
            // A load failure hides the row instead of removing it, so later adapter indices stay
            // valid.
            story.failureCallback = { story.hideView() }
            story.setStoryItemClickListener(storyItemClickListener)
            story.classicPage = classicPage
            story.value = element
            // The visited flag is a snapshot taken now; initializeTaboolaAd refreshes it before it
            // creates a unit.
            story.isArticleVisited = AdUtil.isArticleVisited(newsItem.id)
            // Without eager setup the unit is created later by initializeTaboolaAd, using the
            // index recorded below.
            if (shouldInitializeTaboola) {
                story.classicUnit = AdUtil.initTaboolaAdUnit(context?.requireContext(), classicPage, element, AdUtil.isArticleVisited(newsItem.id), story.listener)
            }
            addToAdapterList(story, element)
            // Remember the positions of Taboola units for later initialization
            if (adapterParamsArrayList.size > 0) {
                // size - 1 is this row's index, since it was just appended.
                taboolaUnitsSet.add(adapterParamsArrayList.size - 1)
            }
        }
    }

    /**
     * The row gets the recycler as its parent scroll view when a fragment is set.
     */
    fun getColumbiaAdItemView(element: String?) {
        if (!isCountryEligibleToDisplayAd(element)) {
            return
        }
        val story = NewsAdItem(context?.requireContext(), newsItem)
        context?.let {
            story.setParentScrollableView(it.listBinding?.recyclerView)
        }
        story.setStoryItemClickListener(storyItemClickListener)
        addToAdapterList(story, element)
    }

    /**
     * Creates classic units for recorded Taboola rows that still lack one. If none are recorded
     * yet, it sets the flag instead, so rows added later create their unit immediately.
     */
    fun initializeTaboolaAd() {
        if (taboolaUnitsSet.isEmpty()) {
            shouldInitializeTaboola = true
            return
        }
        for (index in taboolaUnitsSet) {
            // Recorded indices beyond the current list, or now pointing at another kind of row,
            // are skipped.
            if (adapterParamsArrayList.size > 0 && adapterParamsArrayList.size > index) {
                val itemView = adapterParamsArrayList[index].viewClassName
                if (itemView is TaboolaAdItem && !itemView.isClassicUnitSet) {
                    itemView.isArticleVisited = AdUtil.isArticleVisited(newsItem.id)
                    itemView.classicUnit = AdUtil.initTaboolaAdUnit(context?.requireContext(), classicPage, itemView.value, AdUtil.isArticleVisited(newsItem.id), itemView.listener)
                    // Posts each initialized index; with several units the last one posted is what
                    // observers end up with.
                    articleShowViewModel.taboolaAdPosition.value = index
                }
            }
        }
        // The article is recorded as visited only after its text has been parsed; the flags read
        // above are taken before this line.
        if (isDataBinded) {
            val articleId = newsItem.id
            if (!articleId.isNullOrEmpty()) {
                AdUtil.addToVisitedArticle(articleId)
            }
        }
    }

    /**
     * Country codes are compared by substring against the lowercased current country, and the
     * attribute codes are not lowercased. Example: country "IN" with exclude "in,us" is blocked,
     * and with include "us,uk" it is blocked. An empty include list allows everyone. With no
     * country known, "".contains check passes, so any include list allows it.
     */
    fun isCountryEligibleToDisplayAd(value: String?): Boolean {
        val excludeCodes = getAtrribute(value, "cmsdata-exclude")
        val includeCodes = getAtrribute(value, "cmsdata-include")
        val currentCountry = (FeedConfigRepository.countryCode ?: "").lowercase()
        // Check if the current country is excluded
        if (currentCountry.isNotEmpty() && excludeCodes != null && excludeCodes.isNotEmpty() && excludeCodes.contains(currentCountry)) {
            return false
        }
        // Check if the include codes are provided and current country is not in them
        return !(includeCodes != null && includeCodes.isNotEmpty() && !includeCodes.contains(currentCountry))
    }

    /**
     * True only while the fragment is added, attached and not being removed, and has both an
     * activity and a view.
     */
    fun isFragmentActive(): Boolean {
        return context != null &&
                !context!!.isRemoving &&
                context!!.activity != null &&
                !context!!.isDetached &&
                context!!.isAdded &&
                context!!.view != null
    }

    /**
     * False when no fragment is set.
     */
    fun isNextStoryScrollEnabled(): Boolean {
        return context?.isVerticalScrollEnabled() ?: false
    }

    /**
     * Called from every parse's completion, top-level or nested, with that parse's read-more flag.
     */
    abstract fun onTextCompletedCalled(addReadMoreData: Boolean)

    /**
     * Always appended, with the current news item as data.
     */
    fun bindReadMoreView() {
        val storyItem = ReadMoreStoryItem(context?.requireContext(), newsItem)
        storyItem.setStoryItemClickListener(storyItemClickListener)
        storyItem.setViewModel(storyItemsViewModel)
        addToAdapterList(storyItem, newsItem)
    }

    /**
     * Only when the article has at least one spotlight entry.
     */
    fun bindSpotlightView() {
        if (newsItem.spotlight != null && newsItem.spotlight.size > 0) {
            val spotlight = SpotlightWidget(context?.requireContext(), newsItem)
            spotlight.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(spotlight, newsItem)
        }
    }

    /**
     * Shown only when the print edition feed flags article show with a yes value. The row carries
     * the article URL and the feed itself.
     */
    fun bindPrintEditionWidgetView(){
        val feed = FeedConfigRepository.shared.printEditionWidgetFeed
        if(feed !=null && feed.showWidgetInArticleShow!=null && feed.showWidgetInArticleShow.isNotEmpty() && AppUtilities.isYes(
                feed.showWidgetInArticleShow)){
            val printEditionWidget = PrintEditionWidget(context?.requireContext(), PageType.ARTICLESHOW)
            printEditionWidget.articleShowPageUri = newsItem.wu
            addToAdapterList(printEditionWidget, feed)
        }
    }

    /**
     * Shown only to subscribers when the referral config's article-detail flag is yes; any missing
     * level of the config counts as off. The navigation control is dereferenced with !! here.
     */
    fun bindArticleReferralView() {
        context?.let { fragment ->
            val checkFeedItems = FeedConfigRepository.shared.checkFeedItems
            val isReferralEnabled = if (checkFeedItems != null && checkFeedItems.referralInfo != null
                && checkFeedItems.referralInfo.articleDetailInfo != null) {
                if (checkFeedItems.referralInfo.articleDetailInfo?.enable != null) {
                    AppUtilities.isYes(checkFeedItems.referralInfo.articleDetailInfo?.enable)
                } else {
                    false
                }
            } else {
                false
            }
            if (isReferralEnabled && SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                addToAdapterList(ReferralArticleView(checkNotNull(fragment.requireContext()), mNavigationControl!!), newsItem)
            }
        }
    }

    /**
     * The data is null; the row is driven through its listener.
     */
    fun bindAthenaLiveWidget() {
        val liveView = LiveStreamingView(context?.requireContext())
        liveView.isfromHomePage(false)
        liveView.setLiveStreamingViewListener(object : LiveStreamingView.LiveStreamingViewListener {
            // Only matters when vertical next-story scrolling is on and the row after the live
            // view is the next-story row. A rendered live view hides its own divider. Otherwise
            // the row before it is prepared and loses its divider, so it runs straight into the
            // next story.
            override fun handleViewRendering(isAdded: Boolean, position: Int) {
                if (isNextStoryScrollEnabled()) {
                    val nextPosition = position + 1
                    if (nextPosition < adapterParamsArrayList.size
                        && adapterParamsArrayList[nextPosition].viewClassName is NextStoryItemView) {
                        if (isAdded) {
                            liveView.hideDivider()
                            return
                        }
                        val previousView = adapterParamsArrayList[position - 1].viewClassName
                        if (previousView is BaseFeedItemView)
                            previousView.onPrepare()
                        if (previousView is BaseStoryItemView)
                            previousView.hideDivider()
                    }
                }
            }
        })
        addToAdapterList(liveView, null)
    }

    /**
     * Position -1 means no position has been assigned yet. Comment-count updates come back through
     * updateCommentItemView with the row's real position.
     */
    fun bindCollapsedCommentsView() {
        val story = StoryCommentItemView(context?.requireContext(), newsItem)
        story.isCollapsed = true
        story.position = -1
        story.setStoryItemClickListener(storyItemClickListener)
        story.setViewModel(storyItemsViewModel)
        story.setStoryCommentListener { position -> updateCommentItemView(position) }
        addToAdapterList(story, newsItem)
    }

    abstract fun bindArticleRatingView()

    fun bindDataWrapperItem(dataWrapperSrc: String?) {
        addDataWrapperIFrameView(dataWrapperSrc)
    }

    fun bindInstagramPost(postUrl: String?) {
        addInstagramIFrameView(postUrl)
    }

    /**
     * Returns early when the article has neither kind of next-article data. The last existing row
     * is prepared and its divider hidden before the next-story row is appended. The adapter is
     * then notified, since this may run after the list is already displayed.
     */
    fun bindNextStoryView() {

        if (
            (newsItem.nextArticlesArray == null || newsItem.nextArticlesArray.isEmpty()) &&
            (newsItem.nextArticleArrayData == null || newsItem.nextArticleArrayData.isEmpty())
        ) return

        if (context!=null && adapterParamsArrayList.isNotEmpty()) {
            val itemInfo = adapterParamsArrayList.last()
            val itemView = itemInfo.viewClassName
            if (itemView is BaseFeedItemView)
                itemView.onPrepare()
            if (itemView is BaseStoryItemView)
                itemView.hideDivider()

            val story = NextStoryItemView(checkNotNull(context).requireContext(), checkNotNull(newsItem))
            story.position = -1
            story.viewListener = (object : NextStoryItemView.ViewListener {
                // Shows the loader only for the last row or beyond: with 10 rows, position 9 gives
                // 10 <= 10, so true, and position 8 gives false.
                override fun showLoader(itemPosition: Int): Boolean {
                    return articleShowViewModel.adapterParamsArrayList.size <= itemPosition + 1
                }
            })
            addToAdapterList(story, newsItem)
            articleShowViewModel.notifyAdapterChanged()
        }
    }

    /**
     * Requires the feed flag "1" (case-insensitive), ads not disabled, column ads shown and a
     * non-empty article URL. A load failure hides the row.
     */
    fun bindMoreFromWebAndAroundWeb() {
        FeedConfigRepository.shared.let {
            it.adFeedItems
            if ("1".equals(it.adFeedItems?.showMoreFromWebAds, true) && !articleShowViewModel.isAdDisabled(SubscriptionUISdk.isUserSubscribed(ETApplication.instance),
                    SubscriptionUISdk.isAdFreeUser(ETApplication.instance)) && it.isColAdShown()
                && !TextUtils.isEmpty(newsItem.wu)
            ) {
                val story = MoreFromWebStory(context?.requireContext(), newsItem)
                story.failureCallback = { story.hideView() }
                story.setStoryItemClickListener(storyItemClickListener)
                addToAdapterList(story, newsItem)
            }
        }
    }

    /**
     * Same flag and ad check as the more-from-web row, but without the column-ad and URL
     * conditions.
     */
    fun bindMoreFromPartnersView() {
        FeedConfigRepository.shared.let {
            it.adFeedItems
            if ("1".equals(it.adFeedItems?.showMoreFromWebAds, true) && !articleShowViewModel.isAdDisabled(SubscriptionUISdk.isUserSubscribed(ETApplication.instance),
                    SubscriptionUISdk.isAdFreeUser(ETApplication.instance))
            ) {
                val story = MoreFromPartnerStoryItem(context?.requireContext(), newsItem)
                story.setStoryItemClickListener(storyItemClickListener)
                story.setViewModel(storyItemsViewModel)
                addToAdapterList(story, newsItem)
            }
        }
    }

    /**
     * Only when the article has a related slideshow.
     */
    fun bindRelSlideShow() {
        if (newsItem.relatedSlideshow != null) {
            val story = StorySlideshowEmbedItem(context?.requireContext(), newsItem)
            story.setViewModel(storyItemsViewModel)
            story.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(story, newsItem)
        }
    }

    /**
     * Adds nothing without a fragment.
     */
    fun bindStockReportWidget() {
        context?.let {
            val story = StockReportBenefitsItem(it.requireContext(), checkNotNull(newsItem))
            story.setViewModel(storyItemsViewModel)
            story.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(story, newsItem)
        }
    }

    /**
     * Only when crypto details exist and say the widget should show.
     */
    fun bindCryptoWidget() {
        context?.let {
            if (newsItem.cryptoDetails != null && newsItem.cryptoDetails.showCryptoWidget()) {
                val story = com.et.reader.views.CryptoMarketsWidgetView(checkNotNull(it.requireContext()))
                addToAdapterList(story, newsItem)
            }
        }
    }

    /**
     * The stock report flag takes over completely. Otherwise prime_widget_type selects 0 widget, 1
     * banner or 2 tile; any other number such as "3" adds nothing. A non-numeric value, including
     * an empty one, throws NumberFormatException and falls back to the standard widget.
     */
    fun bindPrimeWidget() {

        if(RemoteConfigHelper.getBooleanValue("show_report_on_article", false)) {
            bindStockReportWidget()
            return
        }

        var story: BaseStoryItemView? = null
        try {
            val widgetType =
                RemoteConfigHelper.getStringValue("prime_widget_type").toInt()
            when (widgetType) {
                0 -> {
                    story = StoryPrimeWidgetItemView(context?.requireContext(), newsItem)
                }
                1 -> {
                    story = StoryPrimeBenefitsBannerItemView(context?.requireContext(), newsItem)
                }
                2 -> {
                    story = StoryPrimeBenefitsTileItemView(context?.requireContext(), newsItem)
                }
            }
        } catch (exception: Exception) {
            story = StoryPrimeWidgetItemView(context?.requireContext(), newsItem)
        }

        if(story != null) {
            story.setViewModel(storyItemsViewModel)
            story.setStoryItemClickListener(storyItemClickListener)
            addToAdapterList(story, newsItem)
        }
    }

    /**
     * The quote_border variant; the row parses the raw element.
     */
    fun addQuoteTextView(text: String?) {
        val story = StoryQuoteTextItem(context?.requireContext(), newsItem)
        addToAdapterList(story, text)
    }

    /**
     * The quote_bold variant; the row parses the raw element.
     */
    fun addQuoteBoldTextView(text: String?) {
        val story = BoldQuoteStoryItem(context?.requireContext(), newsItem)
        addToAdapterList(story, text)
    }

    /**
     * The quote_bg variant, which is also the fallback when data-type is missing.
     */
    fun addQuoteBgTextView(text: String?) {
        val story = QuoteStoryItem(context?.requireContext(), newsItem)
        addToAdapterList(story, text)
    }

    fun addTextView(text: String?){
        // Drops a text run that is exactly "</em>", in any case, so a stray closing tag left
        // between embedded tags does not become an empty row.
        if (!"</em>".equals(text, ignoreCase = true)) {
            addToAdapterList(StoryTextItemView(context?.requireContext(), newsItem),text)
        }
    }

    /**
     * The listener resolves the NewsItem owning an adapter position, because the shared list holds
     * images from several articles.
     */
    fun addImageView(text: String?) {
        val story = StoryImageItemView(context?.requireContext(), newsItem)
            story.setStoryItemClickListener(storyItemClickListener)

        story.setStoryImageItemViewListener { position ->
            articleShowViewModel.getCurrentArticleStateBasedOnAdapterItemPosition(position)?.newsItem
        }
        addToAdapterList(story, text)
    }

    /**
     * Unlike most add methods, this one notifies the adapter itself, so the blocked-content row
     * appears immediately.
     */
    fun addContentBehindSignInView(blockedContentText: String?) {
        val story = StoryContentBehindSignInItemView(context?.requireContext(), newsItem)
        story.setStoryItemClickListener(storyItemClickListener)
        addToAdapterList(story, blockedContentText)
        articleShowViewModel.notifyAdapterChanged()
    }

    /**
     * Builds the feed URL by filling placeholders: msid with the article id, pagenum with 1,
     * appkey with the comment channel name, and size with 3. A fresh LiveData on every call forces
     * a new request. Nothing happens when the article has no id.
     */
    fun fetchComments() {
        if (newsItem.id != null) {
            val articleId = newsItem.id
            val baseCommentsUrl = "https://comments.example/mobile/comment/feed?msid={msid}&appkey={appkey}&sortcriteria=CREATIONDATE&order=asc&size={size}&pagenum={pageNum}".replace(
                "{msid}",
                articleId,
                ignoreCase = false
            ).replace("{pageNum}", "1", ignoreCase = false)
            val appKey = newsItem.commentChannelName
            val commentsUrl = baseCommentsUrl.replace("{appkey}", appKey, ignoreCase = false).replace(
                "{size}",
                3.toString(),
                ignoreCase = false
            )
            storyItemsViewModel!!.commentsMutableLiveData = MutableLiveData()
            val viewModel = storyItemsViewModel!!
            val repository = viewModel
            val commentList = viewModel.commentsMutableLiveData
            if (commentsUrl.isEmpty()) {
                commentList.value = null
            } else {
                repository.fetchComments(commentsUrl)
            }

            // The observer is registered only while the fragment is active; a response arriving
            // otherwise is never applied.
            if (isFragmentActive()) {
                storyItemsViewModel!!.commentsMutableLiveData.observe(
                    context!!
                ) { commentListModel ->
                    if (commentListModel != null && commentListModel.pg != null && !TextUtils.isEmpty(
                            commentListModel.pg.tr
                        )
                    ) {
                        // The total must parse as an integer, since toInt throws otherwise. A zero
                        // total leaves the previous count and rows untouched.
                        val commentCount = commentListModel.pg.tr
                        val count = commentCount.toInt()
                        if (count != 0) {
                            this.commentCount = count
                            articleShowViewModel.updateCommentCount()
                            // a comments row bound before the count arrived shows it now
                            articleShowViewModel.adapterParamsArrayList.forEachIndexed { position, param ->
                                if (param.viewClassName is StoryCommentItemView) updateCommentItemView(position)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mutates the given item's analytics in place and returns the same reference; null in gives
     * null out. Requires the parent fragment to be an ArticleHolderFragment, since the cast throws
     * otherwise. Scores are copied only when the adaptive map has this id. The eligibility flag is
     * set whenever the map is non-empty, and the last clicked source whenever analytics exist.
     */
    fun getConvertedNewsItemWithAdaptivePaywallAnalytics(newsItem: NewsItem?): NewsItem? {
        if (getParentFragment() != null && newsItem != null) {
            val lastClickedSource = (getParentFragment() as ArticleHolderFragment).viewModel.lastClickedSource
            val adaptiveNewsItems = (getParentFragment() as ArticleHolderFragment).viewModel.hmAdaptiveNewsItem
            if (!adaptiveNewsItems.isEmpty()) {
                val item = adaptiveNewsItems[newsItem.id]
                val userProfile = (getParentFragment() as ArticleHolderFragment).viewModel.adaptiveUserProfile
                if (newsItem.analytics != null) {
                    if (item != null) {
                        newsItem.analytics.setAdaptiveLengthOfArticle(item.lengthOfArticle)
                        newsItem.analytics.setAdaptivePaywalHitStatus(item.isPaywalHitStatus)
                        newsItem.analytics.setAdaptiveProbabilityPercentage(item.probabilityPercentage)
                        newsItem.analytics.setAdaptiveScore(item.score)
                        newsItem.analytics.setAdaptiveScoreMoreThanThreshold(item.isScoreMoreThanThreshold)
                        newsItem.analytics.setAdaptiveResponseSource(item.responseSource)
                        newsItem.analytics.setMlScore(item.mlScore)
                        newsItem.analytics.setMlStatus(item.mlStatus)
                        newsItem.analytics.setMlThresholdValue(item.mlThreshold)
                        newsItem.analytics.setAdaptiveStatus(item.adaptiveStatus)
                        if (userProfile != null) {
                            newsItem.analytics.setAdaptivePaidArticlesReadLifeTime(userProfile.paidArticlesReadLifeTime)
                            newsItem.analytics.setAdaptiveBureauArticlesReadLifeTime(userProfile.bureauArticlesReadLifeTime)
                            newsItem.analytics.setAdaptiveFreeArticlesReadLifeTime(userProfile.freeArticlesReadLifeTime)
                            newsItem.analytics.setAdaptiveDaysActiveLifeTime(userProfile.daysActiveLifeTime)
                            newsItem.analytics.setAdaptiveHitsPaywall(userProfile.hitsPaywall)
                        }
                    }
                    newsItem.analytics.setAdaptiveEligibilityPaywallRule(newsItem.isAdaptivePaywallArticle.toString())
                }
            }
            if (newsItem.analytics != null) {
                newsItem.analytics.setLastClickedSource(lastClickedSource)
                return newsItem
            }
        }
        return newsItem
    }

    /**
     * Null when no fragment is set or it has no parent.
     */
    fun getParentFragment(): Fragment? {
        if (context != null && context!!.parentFragment != null) {
            return context!!.parentFragment
        }
        return null
    }

    /**
     * Dimensions are computed from the current newsItem, which changes when bindStory delivers a
     * new item.
     */
    fun getStoryWidgetGaDimension(): Map<String, String> {
        return GADimensions.getArticleShowPageWidgetGADimension(newsItem)
    }

    /**
     * Same as above but with the subscription variant of the dimensions.
     */
    fun getStoryWidgetGaDimensionForSubscription(): Map<String, String> {
        return GADimensions.getArticleShowPageWidgetGADimensionForSubscription(newsItem)
    }

    /**
     * Resets shared state before refetching. Rows and Taboola indices are cleared together so no
     * index points into the new list. verticalStoryList is left holding only this article, so
     * fetchNextStories' size-one check lets next articles be appended again. classicPage stays
     * initialized and is reused.
     */
    fun onPullToRefreshCalled() {
        val viewModel = articleShowViewModel
        viewModel.adapterParamsArrayList.clear()
        taboolaUnitsSet.clear()
        val nextArticles = viewModel.verticalStoryList
        nextArticles.clear()
        viewModel.verticalItemsMap?.clear()
        viewModel.verticalItemBindIndex = 0
        viewModel.currentIndex = 0
        nextArticles.add(newsItem)
        viewModel.initialiseLiveData()
        fetchStory(false, true)
    }

    /**
     * Stores this state under the given index, replacing any state already there.
     */
    fun updateStateDataInViewModel(index: Int, articleState: ArticleState) {
        articleShowViewModel.verticalItemsMap?.put(index, articleState)
    }

    /**
     * The default ignores the URL and returns the current item; subclasses may override it.
     */
    open fun getCachedNewsItem(dustUrl: String): NewsItem {
        return newsItem
    }

    abstract fun shouldSupportDropCapTextView(): Boolean
    
    /**
     * Gates addAudioItemView; when false, audio tags produce no row and no analytics entry.
     */
    abstract val isAudioItemEnabled: Boolean

    /**
     * Implemented by subclasses; not called in this class.
     */
    abstract fun addReadMoreDataOnParsingCompletion()


    /**
     * Implemented by subclasses to reload after an error.
     */
    abstract fun onRetryClicked()

    /**
     * Delivers the article URL through the callback instead of returning it.
     */
    abstract fun getUrl(callback: (String) -> Unit)

    /**
     * Called with the item whose analytics should be sent.
     */
    abstract fun triggerAnalytics(newsItem: NewsItem)

}
