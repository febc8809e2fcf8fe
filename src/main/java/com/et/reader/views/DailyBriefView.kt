/*
 * Shows a paged, vertically swiped list of brief news items with interleaved ad pages, loads
 * further feed pages as the reader nears the end, and can close the list with an archive page.
 * initView starts the first load. Each loadFeed response is filtered and appended to
 * finalNewsItmesArray, which the inner NewsItemAdapter reads directly, so a notifyDataSetChanged
 * is enough to show new items. The page-change listener ties it together: it drives paging,
 * text-to-speech skipping, play/stop icons, analytics and navigation reporting. Items without a
 * headline are shown as ads chosen by their template, or as the archive page.
 */
package com.et.reader.views

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import androidx.viewpager.widget.PagerAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.ads.AdHelper
import com.et.reader.ads.listeners.Interfaces
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.ibeat.IbeatHelper
import com.et.reader.interfaces.OnArchiveBriefClickListener
import com.et.reader.library.transformation.PopInPageTransformer
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.manager.AdManager
import com.et.reader.manager.CustomImageView
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.manager.UIChangeReportManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.DailyBriefItemsModel
import com.et.reader.models.GADimensions
import com.et.reader.models.Ibeat
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener
import com.et.reader.quickReads.revamp.view.FullStoryPageItemView
import com.et.reader.repository.DailyBriefRepository
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.ColombiaAllAdView
import com.et.reader.views.item.VerticalStoryPageItemView
import com.et.reader.views.item.story.RemoveAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvevel.colombia.android.service.AdListener
import com.ixvevel.colombia.android.service.AdSize
import com.ixvevel.colombia.android.service.AdView
import com.ixvevel.colombia.android.service.BannerAdView
import com.ixvevel.colombia.android.service.Colombia
import com.ixvevel.colombia.android.service.ColombiaAdManager
import com.ixvevel.colombia.android.service.ColombiaAdRequest
import com.ixvevel.colombia.android.service.GoogleAdView
import com.ixvevel.colombia.android.service.Item
import com.ixvevel.colombia.android.service.ItemResponse
import com.ixvevel.colombia.android.service.PublisherAdRequest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Random

/**
 * Pager host for brief stories; finalNewsItmesArray is shared with the adapter, so every change to
 * it must be followed by notifyDataSetChanged on the main thread.
 */
class DailyBriefView : BaseView, OnArchiveBriefClickListener {
    private var mCustomViewPager: VerticalViewPager? = null
    private var mNewsItemAdapter: NewsItemAdapter? = null
    private var defaultUrl: String? = null
    private var archieveUrl: String? = null
    private var actionBarHeading: String? = null
    private var mProgressBar: ProgressBar? = null
    private var mPaginationProgressBar: ProgressBar? = null
    private var llNoInternet: LinearLayout? = null
    private var tvErrorMessage: TextView? = null
    private var buttonTryAgain: Button? = null
    private var viewReference: View? = null
    private var fullStoryPageItemView: FullStoryPageItemView? = null
    private var verticalStoryPageItemView: VerticalStoryPageItemView? = null
    private var colombiaAdManager: ColombiaAdManager? = null
    private var removeLastItem = false
    /**
     * Feed-reported total item count; the classic story view receives it with each 1-based story
     * position.
     */
    private var mTotalCount = 0

    /**
     * Last-page text-to-speech message from the feed's pagination block; it is only stored here.
     */
    private var ttsLastPageMessage: String? = null

    /**
     * Page count reported by the first response; with the default of 1 and no pagination data, the
     * reader never requests a second page.
     */
    private var totalPages = 1
    /**
     * Next feed page to request; it starts at 2 because initView loads the first page through
     * defaultUrl with no page parameter.
     */
    private var currentPage = 2
    /**
     * Page index seen before the latest selection, used to tell the direction of travel when
     * skipping ad pages during speech.
     */
    private var lastPage = 0
    private val finalNewsItmesArray = ArrayList<BusinessObject>()
    private var mPagerPosition = 0
    /**
     * False while a request is in flight, and after the archive placeholder is added, so paging
     * checks in onPageSelected are skipped.
     */
    private var isResponseLoaded = true
    /**
     * Handler for the thread that builds the view, used to defer pager moves out of the current
     * callback.
     */
    private val handler = Handler()
    private var isPlay = false
    private var isSpeak = false
    private val isFirstTime = true
    private var isHomeTab = false
    private var ibeat: Ibeat? = null
    /**
     * Next rank given to a "Top News" item; it is not reset by a plain load, only by resetData or
     * setNewsRankTopNews.
     */
    private var newsRankTopNews = 1
    private var qrNewsUiListener: QRNewsUiListener? = null
    /**
     * Item views keyed by adapter position; entries are overwritten when a page is rebuilt and are
     * not removed in destroyItem.
     */
    private val viewMap = HashMap<Int, BaseItemView>()

    /**
     * Set once the last feed page is known; together with a non-empty archieveUrl it triggers
     * appending the archive placeholder.
     */
    private var showArchivePage = false
    private var isNewUI = false

    /**
     * Base constructor only; defaultUrl stays null, so loadFeed would show the no-content state
     * unless another constructor is used.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context?, defaultUrl: String?, actionBarHeading: String?, isNewUI: Boolean) : this(context) {
        this.defaultUrl = defaultUrl
        this.actionBarHeading = actionBarHeading
        this.isNewUI = isNewUI
    }

    /**
     * Only this constructor sets archieveUrl, so only views built through it can end with the
     * archive page.
     */
    constructor(context: Context?, defaultUrl: String?, archieveUrl: String?, actionBarHeading: String?, isNewUI: Boolean) : this(context) {
        this.defaultUrl = defaultUrl
        this.archieveUrl = archieveUrl
        this.actionBarHeading = actionBarHeading
        this.isNewUI = isNewUI
    }

    /**
     * Builds the page for "mrec" and "mrec_prime" items: the layout depends on isNewUI, and the ad
     * is requested into its ad container before the page is attached to the pager.
     */
    private fun adViewForBrief(position: Int, container: ViewGroup): View {
        val adView = if (isNewUI) mInflater.inflate(R.layout.item_view_full_story_ad, null, false)
        else mInflater.inflate(R.layout.dfp_daily_brief_ad, null, false)
        val adViewContainer = adView.findViewById<LinearLayout>(com.talrivo.R.id.ad_container)
        loadBriefAd(mContext, adViewContainer, finalNewsItmesArray[position] as NewsItem)
        container.addView(adView)
        return adView
    }

    /**
     * Adds the pager items.
     */
    private fun addPagerItems() {
        // Builds and wires the pager on the first successful response. Position 0 is reported here
        // by hand because the pager does not call onPageSelected for the page it opens on.
        createPagerViews()
        if (mPagerPosition == 0) {
            mNavigationControl.setBusinessObject(finalNewsItmesArray[mPagerPosition] as NewsItem)
            mNavigationControl.setBusinessObjectId((finalNewsItmesArray[mPagerPosition] as NewsItem).id)
            UIChangeReportManager.reportUiChanges(mContext, mNavigationControl)
        }
    }

    /**
     * Swaps the play/stop icon on the page whose ImageView is tagged "Position_<n>"; if that page
     * is not currently built, nothing changes, though isSpeak is still updated.
     */
    private fun changeIcon(position: Int, isSpeak: Boolean) {
        this.isSpeak = isSpeak
        if (mCustomViewPager != null) {
            val imageView = mCustomViewPager!!.findViewWithTag<ImageView>("Position_$position")
            if (imageView != null) {
                imageView.setImageResource(if (isSpeak) R.drawable.ic_stop else R.drawable.ic_play)
            }
        }
    }

    private fun createPagerViews() {
        // Keeps three pages built on each side of the current one, so nearby ad requests start
        // before the reader reaches them.
        mCustomViewPager = viewReference!!.findViewById<View>(R.id.daily_brief_pager) as VerticalViewPager
        mCustomViewPager!!.offscreenPageLimit = 3
        mCustomViewPager!!.clipToPadding = false
        // Classic layout reserves bottom space (120dp on the home tab, else 60dp) so the last
        // content clears overlaying UI; the new layout uses no padding and the pop-in transformer,
        // drawn in reverse order.
        val bottom = if (isHomeTab) Utils.convertDpToPixel(120f, ETApplication.getInstance()) else Utils.convertDpToPixel(60f, ETApplication.getInstance())
        mCustomViewPager!!.setPadding(0, 0, 0, if (isNewUI) 0 else bottom.toInt())
        if (isNewUI) mCustomViewPager!!.setPageTransformer(true, PopInPageTransformer())

        mCustomViewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Runs for every settled page change and is the only place that triggers pagination,
            // archive insertion, ibeat tracking and navigation reporting for pages after the
            // first.
            override fun onPageSelected(position: Int) {
                if (isNewUI) qrNewsUiListener!!.currentVisibleNewsItemPosition(position)
                // mPagerPosition still holds the previous page here, so a higher new position
                // means the reader moved forward, logged as "Up".
                if (mPagerPosition < position) {
                    AnalyticsTracker.getInstance().trackEvent("Brief", "Swipe", "Up", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                } else {
                    AnalyticsTracker.getInstance().trackEvent("Brief", "Swipe", "Down", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                }
                mPagerPosition = position
                if (finalNewsItmesArray.size > 0) {
                    if (finalNewsItmesArray[position] != null) {
                        val newsItem = finalNewsItmesArray[position] as NewsItem
                        // While speech is active, an ad page of template "col" is skipped in the
                        // direction of travel. For example, moving from 4 to 5 with item 5 a "col"
                        // ad gives lastPage 4 < 5, so readNextStory(6) is called.
                        if (isSpeak) {
                            if ("col".equals((finalNewsItmesArray[position] as NewsItem).template, ignoreCase = true) && lastPage < position) {
                                lastPage = position
                                readNextStory(position + 1)
                            } else if ("col".equals((finalNewsItmesArray[position] as NewsItem).template, ignoreCase = true) && lastPage > position) {
                                lastPage = position
                                readNextStory(position - 1)
                            }
                            changeIcon(position, true)
                            setGAEvent()
                        } else {
                            if (isPlay) {
                                if ("col".equals((finalNewsItmesArray[position] as NewsItem).template, ignoreCase = true) && lastPage < position) {
                                    lastPage = position
                                    readNextStory(position + 1)
                                } else if ("col".equals((finalNewsItmesArray[position] as NewsItem).template, ignoreCase = true) && lastPage > position) {
                                    lastPage = position
                                    readNextStory(position - 1)
                                }

                                // Resets the neighbouring pages to the play icon so only the
                                // current page shows stop.
                                if (position > 0) {
                                    changeIcon(position - 1, false)
                                }

                                if (position < finalNewsItmesArray.size) {
                                    changeIcon(position + 1, false)
                                }

                                changeIcon(position, true)
                                setGAEvent()
                            } else {
                                changeIcon(position, false)
                            }
                        }
                        // Records this page so the next selection can compare against it.
                        lastPage = position
                    }
                }

                // Load the next page once the user is three items away from the end
                if (isResponseLoaded) {
                    // Fires when the reader lands exactly three items before the end. For example,
                    // with 20 items and totalPages 3, selecting position 17 requests "&curpg=2"
                    // and advances currentPage to 3.
                    if ((finalNewsItmesArray.size - 3) == position && currentPage <= totalPages) {
                        if (Utils.hasInternetAccess(mContext)) {
                            // currentPage is advanced right after the call; the error branch of
                            // loadFeed decrements it, so a failed page is requested again next
                            // time.
                            loadFeed(defaultUrl + "&curpg=" + currentPage, true)
                            currentPage++
                        }
                    } else if (currentPage > totalPages) {
                        // After the last page has been requested (currentPage past totalPages),
                        // the next selection marks the list as ready for the archive page.
                        showArchivePage = true
                    }
                }

                // Appends an empty NewsItem once. Having no headline and no ad template, it is
                // rendered by the adapter's archive branch. isResponseLoaded stays false
                // afterwards, which stops further paging checks.
                if (!TextUtils.isEmpty(archieveUrl) && showArchivePage) {
                    removeLastItem = true
                    showArchivePage = false
                    isResponseLoaded = false
                    finalNewsItmesArray.add(NewsItem())
                    mNewsItemAdapter!!.notifyDataSetChanged()
                }

                // Sends the screen view first, then points the navigation state at the newly
                // visible item and reports the UI change.
                setGAValues(mNavigationControl, position)
                mNavigationControl.setBusinessObject(finalNewsItmesArray[position] as NewsItem)
                mNavigationControl.setBusinessObjectId((finalNewsItmesArray[position] as NewsItem).id)
                UIChangeReportManager.reportUiChanges(mContext, mNavigationControl)
                trackIbeat(finalNewsItmesArray[position] as NewsItem)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        setGaForFirstPosition()
        if (mNewsItemAdapter == null) mNewsItemAdapter = NewsItemAdapter()
        mNewsItemAdapter!!.setNavigationControl(mNavigationControl)
        mCustomViewPager!!.setAdapter(mNewsItemAdapter)
    }

    /**
     * Requests a single full-page ad into a view inflated from daily_brief_ad_full_page. The
     * response decides the rendering: a GAM native item, a banner, or a plain native item bound
     * into the layout's own fields.
     */
    private fun executeFullPageAdRequest(view: View, adId: Long, gamId: String?, gamSize: String?) {
        val adViewContainer = view.findViewById<LinearLayout>(com.talrivo.R.id.ad_container)
        val adContainer = view.findViewById<FrameLayout>(R.id.frame_ad_container)
        val progressBar = view.findViewById<ProgressBar>(R.id.ad_progress_bar)
        val btnRetry = view.findViewById<Button>(R.id.button_try_again)
        val layoutNoInternet = view.findViewById<LinearLayout>(R.id.layout_no_internet)
        val tvNoInternet = view.findViewById<TextView>(R.id.tv_no_internet)
        val ivAd = view.findViewById<CustomImageView>(R.id.ad_image_view)
        val title = view.findViewById<TextView>(R.id.ad_tv_title)
        val sponser = view.findViewById<TextView>(R.id.ad_tv_sponsored)
        val ctaButton = view.findViewById<Button>(R.id.ad_ctn_button)
        // Retry repeats the same request with the same ids and sizes on this same view.
        btnRetry.setOnClickListener {
            executeFullPageAdRequest(view, adId, gamId, gamSize)
        }
        // The ad manager comes from the hosting activity; this cast requires mContext to be a
        // BaseActivity.
        if (colombiaAdManager == null) colombiaAdManager = (mContext as BaseActivity).colombiaAdManager

        // Position value for the request, drawn uniformly from 0 to 999 for each request.
        val positionRandomNumber = Random().nextInt(1000)
        val adRequest = PublisherAdRequest.Builder(adId, positionRandomNumber, "brief", object : AdListener() {
            override fun onItemLoaded(colombiaAdRequest: ColombiaAdRequest?, itemResponse: ItemResponse) {
                // Only the first paid item is used; when there are no paid items the progress bar
                // stays visible and nothing is drawn.
                if (itemResponse.getPaidItems() != null && itemResponse.getPaidItems().size > 0) {
                    progressBar.visibility = View.GONE
                    val item = itemResponse.getPaidItems()[0] as Item
                    if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.GAM_NATIVE) {
                        val googleView = mInflater.inflate(R.layout.colombia_google_ad_app, null, false)
                        updateAdView(item, googleView, adContainer)
                    } else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.BANNER) {
                        adViewContainer.visibility = View.VISIBLE
                        populateBannerAdView(colombiaAdManager!!, adViewContainer, item)
                    } else if (item.getItemType() === ColombiaAdManager.ITEM_TYPE.NATIVE) {
                        adViewContainer.visibility = View.VISIBLE
                        // Plain native ad: image and call-to-action are shown only when the ad
                        // supplies them, while title and brand are always set.
                        if (!TextUtils.isEmpty(item.getImageUrl())) ivAd.bindImage(item.getImageUrl(), ImageView.ScaleType.FIT_XY)
                        if (!TextUtils.isEmpty(item.getCtaText())) {
                            ctaButton.text = item.getCtaText()
                            ctaButton.visibility = View.VISIBLE
                        }
                        title.text = item.getTitle()
                        sponser.text = item.getBrand()
                        (view as AdView).commitItem(item)
                    }
                }
            }

            // Request failures hide the spinner and show the retry panel, with text chosen by
            // connectivity.
            override fun onItemRequestFailed(colombiaAdRequest: ColombiaAdRequest?, itemResponse: ItemResponse?, e: Exception?) {
                super.onItemRequestFailed(colombiaAdRequest, itemResponse, e)
                progressBar.visibility = View.GONE
                showBannerAdErrorView(layoutNoInternet, btnRetry, tvNoInternet)
            }
        })

        // An optional placement id and size from the feed item override the defaults of the
        // request.
        if (!TextUtils.isEmpty(gamId)) adRequest.setPlacementId(gamId)
        if (!TextUtils.isEmpty(gamSize)) {
            // Parses a "WIDTHxHEIGHT" size. For example, "300x250" splits into ["300","250"] and
            // yields AdSize(300, 250), while "300x" reduces to ["300"] and is ignored because two
            // numeric parts are needed.
            val gamSizes: List<String?> = gamSize!!.split("x".toRegex()).dropLastWhile { it.isEmpty() }
            if (gamSizes.size >= 2 && gamSizes[0]?.toIntOrNull() != null && gamSizes[1]?.toIntOrNull() != null) {
                val adSizes: Array<AdSize?> = arrayOfNulls(1)
                val gamWidth = gamSizes[0]!!.toInt()
                val gamHeight = gamSizes[1]!!.toInt()
                adSizes[0] = AdSize(gamWidth, gamHeight)
                adRequest.setGamAdSizes(*adSizes)
            }
        }

        val request = ColombiaAdRequest.Builder(colombiaAdManager).addRequest(adRequest.build()).addReferer("https://publisher.example/").build()
        try {
            // Failures thrown while dispatching the request are only logged, and the page keeps
            // its progress bar.
            Colombia.loadAds(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Two in-page ad sizes that share the width of the first configured size and differ only in
     * height.
     */
    private fun getDailyBriefDefaultAdSizes(context: Context): Array<com.google.android.gms.ads.AdSize?> {
        val arrayList = arrayOfNulls<com.google.android.gms.ads.AdSize>(2)
        val resources = context.resources
        arrayList[0] = com.google.android.gms.ads.AdSize(resources.getInteger(R.integer.ad_inpage_width_adsize1), resources.getInteger(R.integer.ad_inpage_height_adsize1))
        arrayList[1] = com.google.android.gms.ads.AdSize(resources.getInteger(R.integer.ad_inpage_width_adsize1), resources.getInteger(R.integer.ad_inpage_height_adsize2))
        return arrayList
    }

    /**
     * Fetches one feed page on the main scope and appends its filtered items. isFromPagination
     * picks which progress bar shows and whether a failure rolls currentPage back.
     */
    private fun loadFeed(url: String?, isFromPagination: Boolean) {
        if (viewReference != null) {
            val pageView = viewReference!!.findViewById<View>(R.id.daily_brief_pager)
            pageView?.visibility = View.VISIBLE
        }
        llNoInternet!!.visibility = View.GONE
        if (!isFromPagination) mProgressBar!!.visibility = View.VISIBLE else mPaginationProgressBar!!.visibility = View.VISIBLE
        // Blocks the paging check in onPageSelected until this request finishes, so one position
        // cannot start two loads.
        isResponseLoaded = false

        if (!TextUtils.isEmpty(url)) {
            // MainScope runs on the main dispatcher, so the view updates below happen on the UI
            // thread after the repository call returns.
            MainScope().launch {
                val dailyBriefRepo = DailyBriefRepository()
                val response = dailyBriefRepo.fetchDailyBriefData(url!!)
                when (response) {
                    is DataResponse.Success -> {
                        val data = response.data as DailyBriefItemsModel?
                        if (data != null) {
                            mProgressBar!!.visibility = View.GONE
                            mPaginationProgressBar!!.visibility = View.GONE
                            ibeat = data.ibeat
                            // The feed's ad key is kept on the section and later copied to "mrec"
                            // items for their ad requests.
                            sectionItem?.adsKey = data.adsKey
                            if (ibeat != null) ibeatMutableLiveData.postValue(ibeat)
                            val pagination = data.pagination
                            val newsItems = data.newsItems
                            if (newsItems != null && newsItems.size > 0) {
                                if (pagination != null && !TextUtils.isEmpty(pagination.ttsMessage)) {
                                    ttsLastPageMessage = pagination.ttsMessage
                                }

                                for (i in newsItems.indices) {
                                    var isValidItem = true
                                    // Filtering rules: "col" and "fullpageAd" items are dropped
                                    // when that ad network is disabled, and "mrec" or "mrec_prime"
                                    // items are dropped when the user's plan should not see them.
                                    if (!RootFeedManager.getInstance().isColumbiaAdEnabled) {
                                        if ("col".equals((newsItems[i] as NewsItem).template, ignoreCase = true) || "fullpageAd".equals((newsItems[i] as NewsItem).template, ignoreCase = true)) {
                                            isValidItem = false
                                        }
                                    }
                                    if (!Utils.shouldAddMrecAdForFreeUser() && "mrec".equals((newsItems[i] as NewsItem).template, ignoreCase = true)) {
                                        isValidItem = false
                                    }
                                    if (!Utils.shouldAddMrecAdForPrimeUser() && "mrec_prime".equals((newsItems[i] as NewsItem).template, ignoreCase = true)) {
                                        isValidItem = false
                                    }
                                    if (isValidItem) {
                                        val item = newsItems[i] as NewsItem
                                        if ("mrec".equals((newsItems[i] as NewsItem).template, ignoreCase = true)) {
                                            item.adsKey = data.adsKey
                                        }
                                        // Ranks the first 15 "Top News" items 1 to 15 across all
                                        // pages loaded so far; the 16th and later ones, and items
                                        // from other sections, get "-1".
                                        if (!TextUtils.isEmpty(item.sectionName) && item.sectionName.equals("Top News", ignoreCase = true)) {
                                            if (newsRankTopNews < 16) {
                                                item.pos = newsRankTopNews.toString()
                                                newsRankTopNews++
                                            } else item.pos = "-1"
                                        } else item.pos = "-1"
                                        finalNewsItmesArray.add(item)
                                    }
                                }

                                // A null pager means this is the first response since creation or
                                // resetData, so pagination totals are read now and the pager is
                                // built. Later pages only refresh the adapter.
                                if (mCustomViewPager == null) {
                                    ibeat = data.ibeat
                                    if (pagination != null) {
                                        if (!TextUtils.isEmpty(pagination.totalPages)) totalPages = pagination.totalPages.toInt()
                                        if (!TextUtils.isEmpty(pagination.newsItemCount)) mTotalCount = pagination.newsItemCount.toInt()
                                    } else showArchivePage = true
                                    addPagerItems()
                                } else mNewsItemAdapter!!.notifyDataSetChanged()

                                // The new UI's listener receives the whole accumulated list after
                                // every successful page, not only the new items.
                                if (isNewUI && finalNewsItmesArray != null) qrNewsUiListener!!.updateBriefNewsList(finalNewsItmesArray)
                                isResponseLoaded = true
                            } else showErrorView(true)
                        } else {
                            mProgressBar!!.visibility = View.GONE
                            mPaginationProgressBar!!.visibility = View.GONE
                            isResponseLoaded = true
                            showErrorView(false)
                        }
                    }

                    is DataResponse.Error -> {
                        showErrorView(true)
                        mProgressBar!!.visibility = View.GONE
                        mPaginationProgressBar!!.visibility = View.GONE
                        // Undoes the increment made in onPageSelected, so the same page number is
                        // requested on the next trigger.
                        if (isFromPagination) currentPage--
                        isResponseLoaded = true
                    }
                    else -> {}
                }
            }
        } else {
            // With no URL there is nothing to load, so the no-content state is shown; the progress
            // bar set above stays visible.
            showErrorView(false)
        }
    }

    /**
     * Places a banner for the ad item into holder, reusing the manager's cached banner for the
     * item's id when there is one; nothing is shown while the guest-purchase login nudge applies.
     */
    fun populateBannerAdView(adManager: ColombiaAdManager?, holder: LinearLayout, item: Item) {
        if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) return
        var adView = adManager!!.getBannerAdView(item.getUID())
        if (adView == null) {
            adView = BannerAdView(mContext)
            adView!!.commitItem(item)
        }

        // A view can have only one parent, so a cached banner still attached to an earlier page is
        // detached before being added here.
        holder.removeAllViews()
        if (adView!!.parent != null) {
            (adView!!.parent as ViewGroup).removeView(adView)
        }
        holder.addView(adView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Builds the story-page list for a tap: every loaded NewsItem except "mrec_prime" ads, in feed
     * order.
     */
    private fun removeTemplateOnClickOfNewsItem(): ArrayList<NewsItem> {
        val list = ArrayList<NewsItem>()
        if (finalNewsItmesArray != null && finalNewsItmesArray!!.size > 0) {
            for (i in finalNewsItmesArray!!.indices) {
                if (finalNewsItmesArray!!.get(i) is NewsItem &&
                    !"mrec_prime".equals((finalNewsItmesArray!!.get(i) as NewsItem).template, ignoreCase = true)) {
                    list.add(finalNewsItmesArray!!.get(i) as NewsItem)
                }
            }
        }
        return list
    }

    /**
     * Text-to-speech analytics labelled by brief type, with "DailyBrief<position>" as the label;
     * headings other than the two briefs send nothing unless on the home tab.
     */
    private fun setGAEvent() {
        if ("Evening Brief".equals(actionBarHeading, ignoreCase = true)) {
            AnalyticsTracker.getInstance().trackEvent("ET-TextToSpeech", "Evening Brief", "DailyBrief$mPagerPosition", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        } else if ("Morning Brief".equals(actionBarHeading, ignoreCase = true)) {
            AnalyticsTracker.getInstance().trackEvent("ET-TextToSpeech", "Morning Brief", "DailyBrief$mPagerPosition", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        } else if (isHomeTab) {
            AnalyticsTracker.getInstance().trackEvent("ET-TextToSpeech", "Quick Read", "DailyBrief$mPagerPosition", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }


    /**
     * Sends a screen view for the item at position. The name comes from the item's own ga value
     * when present; otherwise it is built as section, 1-based position and template.
     */
    private fun setGAValues(navigationControl: NavigationControl?, position: Int) {
        val screenName: String = if (navigationControl != null && !TextUtils.isEmpty(mNavigationControl.parentSection)) {
            navigationControl.parentSection + "/"
        } else "dailyBrief/"

        var template = ""
        var ga: String? = null
        var isAutomatic = true
        if (finalNewsItmesArray.size > position && finalNewsItmesArray[position] != null) {
            if (finalNewsItmesArray[position] is NewsItem) template = "/" + (finalNewsItmesArray[position] as NewsItem).template
            if (finalNewsItmesArray[position] is NewsItem) {
                val newsItem = finalNewsItmesArray[position] as NewsItem
                if (!TextUtils.isEmpty(newsItem.ga)) {
                    ga = newsItem.ga
                    isAutomatic = false
                }
            }
        }

        // Example: position 2 of a "col" item with no parent section and no ga gives
        // "dailyBrief/3/col", and isAutomatic stays true.
        val gaCmp = if (TextUtils.isEmpty(ga)) screenName + (position + 1) + template else ga

        (mContext as BaseActivity).currentFragment ?: return

        // The SeldeLix name must not start with "/", which a feed-provided ga value may do.
        val grxName = if (gaCmp!!.startsWith("/")) gaCmp.substring(1) else gaCmp
        // These values build the GA4 and SeldeLix attributes; the screen view is sent through the
        // activity's current fragment, and nothing is sent when there is none.
        val sectionName = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem)
        val ga4Attributes = AnalyticsUtil.getCDPProperties(Utility.createMapForClickStream("Quick Reads", "quickreads", grxName, true, mNavigationControl.clickStreamProperties))

        val attributesForScreenView = AnalyticsScreenViewModel(
            gaCmp,
            GADimensions.getCommonGADimension(isAutomatic, "Brief"),
            AnalyticsUtil.getSeldeLixProperties("quickreads"),
            ga4Attributes,
            null,
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("quickreads", sectionName)
        )

        (mContext as BaseActivity).currentFragment!!.sendPageViewAnalytics(attributesForScreenView, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Called when the pager is built, so the opening item gets its screen view without a
     * page-change callback.
     */
    private fun setGaForFirstPosition() {
        setGAValues(mNavigationControl, 0)
    }

    /**
     * Error state for a single ad page: the retry button is always offered, with a no-internet or
     * generic message.
     */
    fun showBannerAdErrorView(layoutNoInternet: LinearLayout, btnRetry: Button, tvNoInternet: TextView) {
        layoutNoInternet.visibility = View.VISIBLE
        btnRetry.visibility = View.VISIBLE
        tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        if (!Utils.hasInternetAccess(mContext)) {
            tvNoInternet.setText(R.string.no_internet_connection)
        } else {
            tvNoInternet.text = "Oops, something went wrong. Please try after sometime."
        }
    }

    /**
     * Full-screen error state, used only while the adapter is empty, so errors while paging never
     * hide stories already loaded.
     */
    fun showErrorView(isError: Boolean) {
        if (mNewsItemAdapter != null && mNewsItemAdapter!!.count > 0) return
        viewReference!!.findViewById<View>(R.id.daily_brief_pager).visibility = View.GONE
        llNoInternet!!.visibility = View.VISIBLE
        // Message choice: offline wins over isError, and isError chooses between the retryable
        // generic error and the no-retry "No content available" state.
        if (!Utils.hasInternetAccess(mContext)) {
            buttonTryAgain!!.visibility = View.VISIBLE
            tvErrorMessage!!.setText(R.string.no_internet_connection)
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        } else if (isError) {
            buttonTryAgain!!.visibility = View.VISIBLE
            tvErrorMessage!!.text = "Oops, something went wrong. Please try after sometime."
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        } else {
            buttonTryAgain!!.visibility = View.GONE
            tvErrorMessage!!.text = "No content available"
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0)
        }
    }

    /**
     * Binds a GAM native ad item into the inflated Google layout. Each GoogleAdView setter returns
     * the view it registers, so text can be set on it in one step; the filled layout is then added
     * into adContainer.
     */
    private fun updateAdView(item: Item, view: View, adContainer: View) {
        val googleView = view.findViewById<GoogleAdView>(R.id.google_adview)
        googleView.visibility = View.VISIBLE

        val mediaAdView = googleView.findViewById<NativeAdView>(R.id.google_view)
        val mediaView = googleView.findViewById<MediaView>(R.id.ad_media)
        val title = googleView.findViewById<TextView>(R.id.ad_headline)
        val description = googleView.findViewById<TextView>(R.id.ad_body)
        val ctaBtn = googleView.findViewById<Button>(R.id.ad_call_to_action)
        val adIcon = googleView.findViewById<ImageView>(R.id.ad_app_icon)
        val adStore = googleView.findViewById<TextView>(R.id.ad_store)
        val adAdvertiser = googleView.findViewById<TextView>(R.id.ad_advertiser)
        val ll = googleView.findViewById<LinearLayout>(R.id.adContainer)

        googleView.setGoogleView(mediaAdView)
        (googleView.setTitleView(title) as TextView).text = item.getTitle()
        (googleView.setDescriptionView(description) as TextView).text = item.getDescription()
        (googleView.setBrandView(adAdvertiser) as TextView).text = item.getBrand()
        (googleView.setAttributionTextView(adStore) as TextView).text = item.getAdAttrText()
        (googleView.setCallToActionView(ctaBtn) as TextView).text = item.getCtaText()

        // Glide loads the advertiser icon asynchronously into the registered icon view.
        Glide.with(mContext).load(item.getIconUrl()).into(googleView.setImageView(adIcon) as ImageView)
        googleView.setMediaView(mediaView)
        ll.visibility = View.VISIBLE
        // The item is committed only after every asset view has been registered.
        googleView.commitItem(item)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (adContainer as ViewGroup).addView(view, params)
    }

    /**
     * Locks or unlocks swiping; it has no effect before the pager has been built by the first
     * response.
     */
    fun enablePaging(enable: Boolean) {
        if (mCustomViewPager != null) {
            mCustomViewPager!!.setPagingEnabled(enable)
        }
    }

    /**
     * Must run after construction: it inflates the layout, finds the progress and error views that
     * loadFeed and showErrorView use, and starts the first page load.
     */
    fun initView() {
        viewReference = mInflater.inflate(R.layout.view_daily_brief, this, true)
        mProgressBar = viewReference!!.findViewById<View>(R.id.daily_brief_progress_bar) as ProgressBar
        mPaginationProgressBar = viewReference!!.findViewById<View>(R.id.pagination_progress_bar) as ProgressBar?
        llNoInternet = viewReference!!.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        llNoInternet!!.visibility = View.GONE
        val viewArray: MutableList<TextView?> = mutableListOf()
        tvErrorMessage = viewReference!!.findViewById<View>(R.id.tv_no_internet) as TextView
        viewArray.add(tvErrorMessage)
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, *viewArray.toTypedArray())
        buttonTryAgain = viewReference!!.findViewById<View>(R.id.button_try_again) as Button
        // The retry button reloads the first page through onClickListener.
        buttonTryAgain!!.setOnClickListener(onClickListener)
        loadFeed(defaultUrl, false)
    }

    fun isHomeTabbed(homeTabbed: Boolean) {
        isHomeTab = homeTabbed
    }

    /**
     * True only for the final index, and only while showArchivePage is set.
     */
    fun isLastItem(currentItem: Int): Boolean {
        return showArchivePage && currentItem == (finalNewsItmesArray.size - 1)
    }

    /**
     * Opens the story pages at the tapped item. The list excludes "mrec_prime" items, and
     * removeLastItem is true once the archive placeholder has been appended to the end.
     */
    fun itemClicked(position: Int) {
        val newsItem = finalNewsItmesArray!!.get(position) as NewsItem
        mNavigationControl.setBusinessObject(newsItem)
        mNavigationControl.setBusinessObjectId(newsItem.id)

        val baseActivity: BaseActivity = mContext as BaseActivity
        baseActivity.launchStoryPageWithNewsItems(
            newsItem.id,
            mNavigationControl,
            removeTemplateOnClickOfNewsItem() as ArrayList<NewsItem?>,
            removeLastItem
        )
    }

    /**
     * Requests the in-page brief ad for an "mrec" item, using the item id as page id and its tag
     * topic and ad key for targeting. No request is made when the id is empty.
     */
    fun loadBriefAd(context: Context?, adView: ViewGroup, newsItem: NewsItem) {
        val removeAdView = RemoveAdView(mContext)
        val removeAdPopulatedView = removeAdView.getPopulatedView(null, adView, BusinessObject())
        val pageId = newsItem.id
        if (!TextUtils.isEmpty(pageId)) {
            var topic = ""
            if (newsItem.getTags() != null) {
                val tags = newsItem.getTags()
                if (tags != null && !TextUtils.isEmpty(newsItem.getTags().getTopic())) {
                    topic = tags.getTopic()
                }
            }
            // Sizes come from the root feed configuration for brief MREC ads, and the request is
            // made as an above-the-fold ad.
            val adConfig = AdManager.getInstance().getAdConfig(context, "daily_brief", pageId, null, false, false, "DailyBriefAd", "", RootFeedManager.getInstance().getDailyBriefMrecAdSizes(context), topic, newsItem.adsKey, null, null, false, AdManager.DfpAdType.ATF)
            val adHelper = AdHelper()
            val colombiaAdManager = if (mContext is BaseActivity) (mContext as BaseActivity).colombiaAdManager else null
            adHelper.loadAd(adConfig!!, colombiaAdManager, object : Interfaces.AdViewListener {
                // On load the remove-ad strip is added first, so it sits above the ad in the
                // container.
                override fun onAdLoaded(view: View?) {
                    adView.addView(removeAdPopulatedView)
                    adView.addView(view)
                }

                override fun onAdFailed(failReason: String) {
                    "Daily Brief Ad Response error $failReason"
                }
            })
        }
    }

    /**
     * Forwards taps from the new-UI story view to the listener; setQrNewsUiListener must have been
     * called first.
     */
    fun newItemClicked(item: NewsItem?) {
        qrNewsUiListener!!.onItemClicked(item)
    }

    fun onNewItemVisible(item: NewsItem?) {

    }

    /**
     * Posted rather than run directly, so the pager is moved after the current page-selected
     * callback has finished instead of from inside it.
     */
    fun readNextStory(indexOfStory: Int) {
        handler.post {
            mCustomViewPager!!.setCurrentItem(indexOfStory)
        }
    }

    /**
     * Empties the list and resets paging, ranking and archive state. Clearing the pager reference
     * makes the next successful loadFeed rebuild it; the existing adapter is reused.
     */
    fun resetData() {
        if (finalNewsItmesArray != null)
            finalNewsItmesArray!!.clear()
        if (mNewsItemAdapter != null)
            mNewsItemAdapter!!.notifyDataSetChanged()
        currentPage = 2
        totalPages = 1
        newsRankTopNews = 1
        showArchivePage = false
        removeLastItem = false
        mCustomViewPager = null
    }

    /**
     * Moves to position, and when that page is a new-UI story view whose item is loaded, bookmarks
     * that item; any exception is only logged.
     */
    fun setCurrentItem(position: Int) {
        try {
            if (mCustomViewPager != null) {
                mCustomViewPager!!.setCurrentItem(position)
                if (viewMap.get(position) is FullStoryPageItemView) {
                    if (position < finalNewsItmesArray!!.size && finalNewsItmesArray!!.get(position) is NewsItem) {
                        (viewMap.get(position) as FullStoryPageItemView)
                            .bookmarkArticle(finalNewsItmesArray!!.get(position) as NewsItem)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exposes the running "Top News" rank so a caller can carry it across a reset with
     * setNewsRankTopNews.
     */
    fun getNewsRankTopNews(): Int {
        return newsRankTopNews
    }

    fun setNewsRankTopNews(pos: Int) {
        newsRankTopNews = pos
    }

    /**
     * Needed before any new-UI page change or item tap, since those paths dereference this
     * listener.
     */
    fun setQrNewsUiListener(qrNewsUiListener: QRNewsUiListener) {
        this.qrNewsUiListener = qrNewsUiListener
    }

    fun speakQuickReadFromHome() {
    }

    /**
     * Starts ibeat list-page tracking for the item's web URL; onPageSelected calls it for each
     * page that becomes current.
     */
    fun trackIbeat(newsItem: NewsItem?) {
        val articleUrl = Utils.getWebUrl(newsItem)
        IbeatHelper.getInstance().startActivityTracker(articleUrl, IbeatHelper.IbeatContentType.ListPage)
    }

    /**
     * Refreshes the save icon on the current page's view tagged "Bookmark_<n>" from the bookmark
     * store's answer, then plays a scale-up animation.
     */
    fun updateBookmarkStatus() {
        if (mCustomViewPager != null) {
            val position: Int = mCustomViewPager!!.getCurrentItem()
            val bookMark = mCustomViewPager!!.findViewWithTag<TextView>("Bookmark_$position")
            if (bookMark != null) {
                val newsItem = finalNewsItmesArray!!.get(position) as NewsItem
                BookmarkManager.getInstance().isBookmarked(newsItem, object : BookmarkResultListener {
                    override fun resultStatus(isSuccess: Boolean) {
                        if (isSuccess) {
                            bookMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_save, 0)
                        } else {
                            bookMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_db_unsave, 0)
                        }
                        val shake = AnimationUtils.loadAnimation(mContext, R.anim.scaleup_animation)
                        bookMark.startAnimation(shake)
                    }
                })
            }
        }
    }

    /**
     * Archive page taps only post an empty task to the handler.
     */
    override fun onArchiveItemClick() {
        handler.post(object : Runnable {
            override fun run() {
            }

        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The ad manager is the activity's; the activity destroys it.
    }

    /**
     * Adapter over the outer list, so its count and pages always reflect finalNewsItmesArray as it
     * stands at the last notifyDataSetChanged.
     */
    inner class NewsItemAdapter : PagerAdapter() {
        /**
         * Navigation control handed to classic story views; createPagerViews sets it before the
         * adapter is attached.
         */
        private var mNavigationControl: NavigationControl? = null
        /**
         * Remove-ad strips added beside "col" ad pages, keyed by the object returned for that
         * page, so destroyItem can remove both.
         */
        private val removeAdViewMap = HashMap<Any, View>()
        fun setNavigationControl(navigationControl: NavigationControl?) {
            mNavigationControl = navigationControl
        }

        override fun getCount(): Int {
            // Growth of the shared list, from paging or the archive placeholder, shows up only
            // after notifyDataSetChanged.
            return finalNewsItmesArray!!.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity match, so each page's returned object must be the very view added for it.
            return view === `object`
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Example: position 4 gives "4Position".
            return "" + position + "Position"
        }

        /**
         * Chooses the page type in order: items with a headline become story views; otherwise the
         * template selects an MREC ad, a "col" ad, a full-page ad, and any other item becomes the
         * archive page.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val newsItem = finalNewsItmesArray!!.get(position) as NewsItem

            if (!TextUtils.isEmpty(newsItem.hl)) {
                if (isNewUI) {
                    // New UI builds a full-story view that knows its position and reports taps
                    // back through this DailyBriefView.
                    fullStoryPageItemView = FullStoryPageItemView(mContext, this@DailyBriefView, position)
                    val storyView: View? = fullStoryPageItemView!!.getPopulatedView(null, container, finalNewsItmesArray!!.get(position))
                    container.addView(storyView, 0)
                    viewMap.put(position, fullStoryPageItemView!!)
                    return storyView!!
                } else {
                    verticalStoryPageItemView = VerticalStoryPageItemView(mContext, this@DailyBriefView)
                    if ("Evening Brief".equals(actionBarHeading, ignoreCase = true))
                        verticalStoryPageItemView!!.setIsEveningBrief(true)
                    verticalStoryPageItemView!!.setHomeDailyBrief(isHomeTab)
                    // Passes the 1-based position and the feed's total item count, for example
                    // position 2 of 40 as (3, 40).
                    verticalStoryPageItemView!!.setStoryPosition(position + 1, mTotalCount)
                    verticalStoryPageItemView!!.setNewsItem(finalNewsItmesArray!!.get(position) as NewsItem)
                    verticalStoryPageItemView!!.setNavigationControl(mNavigationControl)
                    val storyView: View? = verticalStoryPageItemView!!.getPopulatedView(null, container, finalNewsItmesArray!!.get(position))
                    viewMap.put(position, verticalStoryPageItemView!!)
                    container.addView(storyView, 0)
                    return storyView!!
                }
            }

            if ("mrec".equals((finalNewsItmesArray!!.get(position) as NewsItem).template, ignoreCase = true) ||
                "mrec_prime".equals((finalNewsItmesArray!!.get(position) as NewsItem).template, ignoreCase = true)) {
                val template = (finalNewsItmesArray!!.get(position) as NewsItem).template
                "instantiateItem: template = $template"
                return adViewForBrief(position, container)
            } else if ("col".equals((finalNewsItmesArray!!.get(position) as NewsItem).template, ignoreCase = true)) {
                if (colombiaAdManager == null) colombiaAdManager = (mContext as BaseActivity).colombiaAdManager
                val colombiaAllAdView = ColombiaAllAdView(mContext, colombiaAdManager, true, object : ColombiaAllAdView.OnAdProcessListner {
                    override fun onAdSuccess(position: Int) {
                    }

                    override fun onAdFailed() {
                    }
                }, if (isNewUI) R.layout.daily_brief_ad_new else R.layout.daily_brief_ad)
                colombiaAllAdView.setTag(R.string.key_view_adapter_position, position)
                var category = ""
                // Ad analytics category is the parent section when set, otherwise the current
                // section.
                category = if (!TextUtils.isEmpty(mNavigationControl!!.getParentSection())) {
                    mNavigationControl!!.parentSection
                } else {
                    mNavigationControl!!.getCurrentSection()
                }
                colombiaAllAdView.setGaCategoryDailyBriefRemoveAds(category)
                colombiaAllAdView.setNavigationControl(mNavigationControl)
                val removeAdView = RemoveAdView(mContext)
                val removeAdPopulatedView = removeAdView.getPopulatedView(null, container, BusinessObject())
                val adViewView = colombiaAllAdView.getPopulatedView(colombiaAllAdView, container, finalNewsItmesArray!!.get(position))
                // The remove-ad strip and the ad view are both added to the pager container, and
                // the strip is tracked so it is removed along with the page.
                container.addView(removeAdPopulatedView)
                container.addView(adViewView)
                if (removeAdPopulatedView != null) removeAdViewMap[colombiaAllAdView] = removeAdPopulatedView
                return colombiaAllAdView
            } else if ("fullpageAd".equals((finalNewsItmesArray!!.get(position) as NewsItem).template, ignoreCase = true)) {
                val newsItem = finalNewsItmesArray!!.get(position) as NewsItem
                // Full-page ads are built only when ad-free mode is off and the item has an id,
                // which is parsed as the numeric ad slot id; otherwise an empty view is returned.
                if (!RootFeedManager.getInstance().isAdFreeEnabled) {
                    val adView = mInflater.inflate(R.layout.daily_brief_ad_full_page, null, false)
                    if (!TextUtils.isEmpty(newsItem.id)) {
                        val adId = newsItem.id!!.toLong()
                        val gamId = newsItem.gamid
                        val gamSize = newsItem.gamsize
                        executeFullPageAdRequest(adView, adId, gamId, gamSize)
                        // Added at index 0 before the ad request's callbacks fill it.
                        container.addView(adView, 0)
                        return adView!!
                    }
                }
                return View(mContext)
            } else {
                // Fallback page, including the empty NewsItem appended in onPageSelected: it shows
                // the archive for archieveUrl and reports taps back to this view.
                val archiveBriefPageItemView = ArchiveBriefPageItemView(mContext)
                archiveBriefPageItemView.setArchiveUrl(archieveUrl)
                archiveBriefPageItemView.setOnArchiveItemClickListener(this@DailyBriefView)
                val view = archiveBriefPageItemView.getPopulatedView(null, container, null)
                container.addView(view, 0)
                return view!!
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the page and, for "col" ads, its paired remove-ad strip; pages without an
            // entry in the map only have their own view removed.
            container.removeView(obj as View)
            removeAdViewMap.remove(obj)?.let { container.removeView(it) }
        }
    }

    /**
     * Shared click handler for the full-screen error panel: retry reloads the first page, not the
     * page that failed.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (v.id == R.id.button_try_again) {
            loadFeed(defaultUrl, false)
        }
    }
}
