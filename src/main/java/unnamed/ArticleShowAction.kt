/*
 * Dispatches a single action chosen at construction: each invoke casts its untyped argument to the
 * type that action expects, then updates the fragment, its view model or its parent
 * ArticleHolderFragment, or sends analytics events. The article-section branch caches a NewsItem,
 * the two failure branches log diagnostic text, and the scroll branches store a milestone on the
 * current article state. The gift branches change the holder's currentPage, pendingCount and
 * cache, and then hand the figures to articleShowHelper. Any actionType outside the companion
 * constants goes to the else branch, which reads the argument as an adapter position and reports
 * paywall or benefit analytics.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.google.gson.GsonBuilder
import com.google.android.gms.common.util.CollectionUtils
import com.et.reader.ETApp
import com.et.reader.util.Utility


import android.view.View
import com.et.reader.analytics.AnalyticsData
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeBenefitItem
import com.et.reader.models.PrimeSingleNewsItem
import com.et.reader.models.prime.GiftLimitData
import com.et.reader.models.prime.GiftStoryOutput
import com.et.reader.views.item.story.PrimeBlockStorySaleItemView as PrimeBlockedSaleItem
import java.util.Date

/**
 * Handles actions related to article show through it's ViewModel and ArticleShowFragment
 */
class ArticleShowAction(
    val articleShowFragment: ArticleShowFragment,
    val actionType: Int
) : (Any?) -> Unit {

    /**
     * The casts in each branch are unchecked against actionType, so a caller that passes the wrong
     * type throws here instead of being ignored.
     */
    override fun invoke(context: Any?) {
        when (actionType) {
            ACTION_ADD_SECTION_ARTICLE -> {
                // This is a non-null cast, so a null context throws before any check runs.
                val newsItem = context as NewsItem
                val sectionId = articleShowFragment.viewModel.dustUrl
                val itemId = newsItem.id
                // Nothing is cached unless both the view model's dustUrl and the item id are
                // non-empty.
                if (sectionId.isNullOrEmpty() || itemId.isNullOrEmpty()) {
                    return
                }

                val selectedTopics = ETApp.selectedTopics
                // The item is cached only when dustUrl appears among ETApp.selectedTopics; a null
                // topic set also skips caching.
                if (selectedTopics == null || !selectedTopics.contains(sectionId)) {
                    return
                }

                val cacheSource = ETApp.cacheSource
                if (cacheSource != null) {
                    // The cache key is the item id, which the earlier check already proved
                    // non-empty.
                    cacheSource.put(newsItem.id!!, newsItem)

                }
                return
            }

            ACTION_API_DATA_FAILURE -> {
                // This is a nullable cast, so a null context simply skips tracking.
                val pair = context as Pair<*, *>?
                if (pair != null) {
                    val instance = AnalyticsTracker.getInstance()
                    val currentDate: Date = Date()
                    val url = pair.first
                    var response: String = ""
                    // The second element may be null, and then the response text stays empty.
                    val item2 =  pair.second as PrimeSingleNewsItem?
                    val jsonMapper = GsonBuilder().create()
                    if(item2!=null){
                        // Gson serialises the whole PrimeSingleNewsItem so that the failing
                        // payload is kept in the log text.
                        response = jsonMapper.toJson(item2, PrimeSingleNewsItem::class.java)
                    }
                    // The text reads, for example, "Time :: <date> :: Url :: <url> ::  API Data
                    // Failure :: Article show response :: {...}", where the date comes from
                    // Date.toString.
                    val info = "Time :: $currentDate :: Url :: $url ::  API Data Failure :: Article show response :: $response" ;
                    // This uses the same category and action as the parsing-failure branch, so
                    // only the info text tells the two failures apart.
                    AnalyticsTracker2.track(
                        "Article Show Error Page",
                        "Try Again Shown",
                        info, null, AnalyticsTarget.SELDELIX
                    )
                }
            }

            ACTION_PARSING_FAILURE -> {
                // Unlike the API-failure branch, this cast is non-null, so a null context throws.
                val pair = context as Pair<*, *>
                val instance = AnalyticsTracker.getInstance()
                val currentDate: Date = Date()
                val url = pair.first
                val alternate = pair.second
                GsonBuilder().create()
                // The pair's second element is written into the text, and the response part is
                // always left empty here.
                val info = "Time :: $currentDate :: Url :: $url :: API/Json Parsing Failure :: $alternate :: Article show response :: "
                AnalyticsTracker2.track(
                    "Article Show Error Page",
                    "Try Again Shown",
                    info, null, AnalyticsTarget.SELDELIX
                )
            }
            ACTION_SCROLL_UPDATE -> {
                val position = context as Int?

                // Checking there is a relevant article
                val currentStateVal = articleShowFragment.currentArticleState
                // The branch does nothing unless there is a current article state whose newsItem
                // has an id.
                if(currentStateVal==null || currentStateVal.newsItem==null || currentStateVal.newsItem?.id==null)
                    return

                if(articleShowFragment.parentFragment is ArticleHolderFragment) {
                    position!!
                }
            }

            ACTION_SCROLL_MILESTONE -> {
                val milestone = context as Int?

                // Checking there is a relevant article to set milestone
                val currentStateVal = articleShowFragment.currentArticleState
                // The milestone is stored only for an article that has an id, so it cannot be
                // attached to an empty state.
                if(currentStateVal==null || currentStateVal.newsItem==null || currentStateVal.newsItem?.id==null)
                    return

                if(articleShowFragment.parentFragment is ArticleHolderFragment) {
                    // The !! throws on a null context, but only after both the guard and the
                    // parent check pass.
                    articleShowFragment.currentArticleState?.scrollMilestone = milestone!!
                }
            }

            ACTION_GIFT_SHARE_CLICKED -> {
                // The list's element type is erased at runtime, so a wrong element type fails only
                // when giftOutput[0] is used.
                val giftOutput: List<GiftStoryOutput>? = context as List<GiftStoryOutput>?

                giftOutput?.let {
                    // The progress bar is hidden only when a result list arrived, and only its
                    // first element is used below, so an empty list throws.
                    articleShowFragment.dataBindingOrThrow.progressBar.visibility = View.GONE

                    if(articleShowFragment.parentFragment != null) {
                        // The parent is cast without a check here, so any non-null parent must be
                        // an ArticleHolderFragment; the first gift is cached under its msid when
                        // that is non-null.
                        giftOutput[0].msid?.let { msid ->
                            (articleShowFragment.parentFragment as ArticleHolderFragment).cache.put(msid, giftOutput[0])
                        }

                        if(articleShowFragment.parentFragment is ArticleHolderFragment) {
                            if(articleShowFragment.parentFragment is ArticleHolderFragment){
                                val holderFragment = articleShowFragment.parentFragment as ArticleHolderFragment
                                // currentPage is lowered by one, for example from 3 to 2, before
                                // it is passed to shareGiftStory below.
                                holderFragment.currentPage = (articleShowFragment.parentFragment as ArticleHolderFragment).currentPage -1;
                            }
                        }

                    }

                    if(articleShowFragment.newsItem != null) {
                        // The label joins the article's wu with the gift id, as in
                        // "<wu>?giftid=<giftid>".
                        val gaEventLabel = "${articleShowFragment.newsItem!!.wu}?giftid=${giftOutput[0].giftid}"
                        AnalyticsTracker.getInstance()
                        AnalyticsTracker2.track(
                                "Prime Gifting",
                                gaEventLabel,
                                null, null, AnalyticsTarget.GA_SELDELIX
                            )
                    }
                    if(articleShowFragment.parentFragment is ArticleHolderFragment) {
                        val currentIndex = (articleShowFragment.parentFragment as ArticleHolderFragment).currentPage
                        val pendingCount = (articleShowFragment.parentFragment as ArticleHolderFragment).pendingCount

                        // The helper receives the already decremented page, the holder's
                        // pendingCount and the current article's news item; a null helper skips
                        // sharing silently.
                        articleShowFragment.articleShowHelper?.shareGiftStory(giftOutput[0], currentIndex, pendingCount,
                             articleShowFragment.currentArticleState?.newsItem)
                    }
                }
            }
            ACTION_GIFT_LIMIT_EXCEED -> {
                // Unlike the share branch, this hides the progress bar even when the context is
                // null.
                val giftLimitData = context as GiftLimitData?

                articleShowFragment.dataBindingOrThrow.progressBar.visibility = View.GONE
                giftLimitData?.let { giftLimit ->
                    val giftedCurrentMonth = giftLimit.giftedCurrentMonth?.toInt()
                    // The remaining count is perMonthLimit minus giftedCurrentMonth, for example 5
                    // − 3 = 2, and it is null if either value is null.
                    val currentIndex = giftedCurrentMonth?.let { giftLimit.perMonthLimit?.minus(it) }

                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("Prime Gifting", "Limit Reached", null, null, AnalyticsTarget.GA_SELDELIX)
                    // currentIndex!! throws when either figure was null, but only if the parent is
                    // an ArticleHolderFragment.
                    if(articleShowFragment.parentFragment is ArticleHolderFragment) (articleShowFragment.parentFragment as ArticleHolderFragment).currentPage = currentIndex!!
                    (articleShowFragment.parentFragment as? ArticleHolderFragment)?.pendingCount = giftLimit.perMonthLimit!!
                    // The helper is given the remaining count and the limit, so currentPage,
                    // pendingCount and the helper all reflect the same limit data.
                    articleShowFragment.articleShowHelper?.updateGiftLimit(currentIndex, giftLimit.perMonthLimit!!)
                }
            }
            else -> {
                // Any unmatched actionType lands here, and the context must be a non-null Int
                // adapter position.
                val lockedModulePosition = context as Int

                // Checking there are modules in the stack
                if(CollectionUtils.isEmpty(articleShowFragment.viewModel.adapterParamsArrayList)) return

                // The index must lie within adapterParamsArrayList, and that element must be an AdapterParam.
                val callStateVal = articleShowFragment.viewModel.adapterParamsArrayList[lockedModulePosition] as com.et.markets.traderecos.adapter.AdapterParam
                // viewClassName holds a view object, and its runtime type decides which analytics
                // path runs below.
                val callback = callStateVal.viewClassName
                if (callback is PrimeBlockedSaleItem) {
                    val newsItem = callback.newsItem
                    if (newsItem != null) {
                        val isEpaper = Utility.isPrintEditionNews(newsItem)
                        // Print-edition news is labelled "epaper_digital_view" and all other news
                        // "prime_article"; the same choice is repeated for the page view at the
                        // screen-view bundle.
                        val tabLabel = if (isEpaper) "epaper_digital_view" else "prime_article"
                        val ctaParams = Utility.buildAnalyticsParams(
                            "articleshow",
                            "articleshow",
                            "article blocker",
                            callback.newsItem.analyticsCDP
                        )
                        val product = Utility.getETProductFromNewsItem(callback.newsItem)
                        // This builds the click-stream impression for the blocker CTA, using the
                        // view's ctaText and an empty fourth argument.
                        val ctaParamBundle = com.et.reader.analytics.ClickStreamCustomDimension.getEventWithCdpForBlocker(tabLabel,
                            "impression",
                            callback.ctaText, "", ctaParams)
                        val analyticsData = AnalyticsData(tabLabel, "articleshow", product)

                        /*
                        * When paywall is triggered, Analytics for ScreenView will be dispatched here on the basis of ArticleType.
                        * */
                        val articleType = if (Utility.isPrintEditionNews(callback.newsItem)) "epaper" else "content"

                        // Dispatch another event for Item View List
                        FirebaseAnalyticsManager.getInstance()
                        // A missing id, headline or site section is passed as an empty string.
                        val brandItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                            callback.newsItem?.id ?: "",
                            callback.newsItem?.hl ?: "",
                            articleType,
                            Utility.getPaywallType(callback.newsItem!!),
                            callback.newsItem?.analytics?.siteSection ?: ""
                        )
                        FirebaseAnalyticsManager.getInstance()
                        // The trial text is read only when the view is bound; otherwise an empty
                        // string is sent.
                        val ctaEventBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta",(if (callback.hasBinding()) callback.binding.startYourTrial else null) ?: "","", brandItemBundle)
                        FirebaseAnalyticsManager.getInstance()
                        val buildScreenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(if(Utility.isPrintEditionNews(callback.newsItem)) "epaper_digital_view" else "prime_article", "articleshow","articleshow", analyticsData);
                        // The bundles are attached to the binding only when it exists, but the
                        // dispatch below runs either way.
                        if(callback.hasBinding()) {
                            callback.binding.setGa4Properties(ctaEventBundle)
                            callback.binding.setGa4PageView(buildScreenViewBundle)
                        }
                        FirebaseAnalyticsManager.getInstance()
                        val itemListEventBundle = FirebaseAnalyticsManager.getInstance().getViewItemListMap(brandItemBundle, buildScreenViewBundle)
                        // One GaModel carries both the click-stream bundle and the GA4 item-list
                        // map, so one dispatch sends both.
                        val gaModel= com.et.reader.analytics.GaModel(ctaParamBundle, itemListEventBundle)
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.dispatch(gaModel,AnalyticsTarget.GA_SELDELIX);
                    }
                } else if (callback is PrimeBlockerView) {
                    // The two static fields are created on first use here, so getViewItemListMap
                    // below can run before anything else has set up the manager.
                    if (FirebaseAnalyticsManager.mInstance == null) {
                        FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
                    }
                    if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
                        FirebaseAnalyticsManager.mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
                    }

                    // No CTA parameters are passed for the blocker view
                    val itemListEventBundle = FirebaseAnalyticsManager.getInstance().getViewItemListMap(callback.gaBundle,null)
                    // There is no click-stream part for this view, so only the item-list map is
                    // sent.
                    val gaModel= com.et.reader.analytics.GaModel(null, itemListEventBundle)
                    // The blocker view reports to GA alone, while the sale item path uses
                    // GA_SELDELIX.
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA)
                }

                // This check is independent of the view type above and runs for any position whose
                // dataObject is a PrimeBenefitItem.
                if (callStateVal.dataObject is PrimeBenefitItem) {
                    AnalyticsTracker2.getInstance()
                    // The label is the item's component12() value, and the dimension comes from
                    // the current article state or is null when there is none.
                    AnalyticsTracker2.track(
                        articleShowFragment.screenName,"Scroll",
                        (callStateVal.dataObject as PrimeBenefitItem).component12(),
                        if (articleShowFragment.currentArticleState != null) articleShowFragment.currentArticleState!!.getStoryWidgetGaDimensionForSubscription() else null,
                        AnalyticsTarget.GA_SELDELIX)
                }

                return
            }
        }
    }

    companion object {
        /**
         * The values 0 to 6 select the named branches; any other Int, including a negative one,
         * runs the adapter-position branch.
         */
        const val ACTION_ADD_SECTION_ARTICLE = 0
        const val ACTION_API_DATA_FAILURE = 1
        const val ACTION_PARSING_FAILURE = 2
        const val ACTION_SCROLL_UPDATE = 3
        const val ACTION_SCROLL_MILESTONE = 4
        const val ACTION_GIFT_SHARE_CLICKED = 5
        const val ACTION_GIFT_LIMIT_EXCEED = 6

    }
}
