/*
 * Shows a paged feed of news items as a full-screen, frameless dialog in which the user swipes
 * horizontally through cards. A caller must call init (and optionally setSectionName, then
 * setNavigationControl) before the dialog is created. initViews binds the layout and calls
 * loadData, which fetches one feed page at a time, appends it to newsItems, filters it by template
 * and pushes the result into CustomPagerAdapter. The page-change listener requests the next page
 * when the user nears the end and reports each shown item to analytics and navigation tracking.
 * showErrorState picks between a full error layout and a toast, depending on whether any page has
 * been loaded yet.
 */
package com.et.reader.fragments

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.manager.CustomImageView
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

import java.util.ArrayList

import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.ArticleShareView
import com.et.reader.activities.BaseActivity
import androidx.viewpager.widget.PagerAdapter
import unnamed.ColombiaAdRowAdapter
import unnamed.CoroutineLauncher
import unnamed.AppUtilities2
import unnamed.FeedConfigRepository
import com.et.reader.constants.Constants.Fonts
import unnamed.GestureTouchListener
import unnamed.LayoutCallback
import com.google.android.gms.common.util.CollectionUtils
import unnamed.MultiTaskHandler
import com.et.reader.manager.UIChangeReportManager as NavigationTracker
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType as ScreenType
import unnamed.ViewAnimationListener
import unnamed.SingleValueState
import unnamed.SurveyTrackerHelper
import unnamed.ShareViewSwipeListener
import com.et.reader.util.Utils

/**
 * Dialog hosting the quick-read pager; it also handles its own close button through
 * View.OnClickListener.
 */
class QuickReadFragment : DialogFragment(), View.OnClickListener {
    /**
     * Set by init to the given URL plus "&curpg=". loadData appends pageIndex to it, so a base of
     * "x&curpg=" with pageIndex 2 requests "x&curpg=2". It stays null until init runs.
     */
    private var baseUrl: String? = null
    private var viewPager: ViewPager? = null
    private var headerText: TextView? = null
    private var swipeUpText: TextView? = null
    private var rootView: View? = null
    var mContext: Context? = null
    private var progressBar: ProgressBar? = null
    private var topProgressBar: ProgressBar? = null
    /**
     * Next page number to request. It starts at 1 and is incremented only after a page is
     * accepted, so a value above 1 means at least one page is already on screen.
     */
    private var pageIndex: Int = 1
    /**
     * Page number reported by the last accepted response; a response carrying the same number is
     * not appended again.
     */
    private var pageNo: Int = 0
    /**
     * Total page count from the last accepted response, checked before the pager asks for another
     * page.
     */
    private var totalPages: Int = 0
    private val repository = MultiTaskHandler(5)
    /**
     * Scope handed to CoroutineLauncher for fetches; onDestroy cancels it so work started in it
     * does not touch views after destruction.
     */
    private val uiScope = MainScope()
    private var navigationControl: NavigationControl? = null
    /**
     * Lets onResume skip analytics on the first resume and re-send on later ones.
     */
    private var hasResumed: Boolean = false
    /**
     * Last analytics path built by trackPageView, re-sent by onResume.
     */
    private var lastUrl: String? = null
    var closeButton: ImageView? = null
    private var sectionName: String? = null
    private var noInternetLayout: LinearLayout? = null
    private var noInternetText: TextView? = null
    private var tryAgainButton: Button? = null
    private var pagerAdapter: CustomPagerAdapter? = null
    /**
     * Every item from every accepted page, unfiltered and in arrival order; the pager list is
     * rebuilt from it on each load.
     */
    private var newsItems: ArrayList<NewsItem>? = ArrayList()


    //region Click Listeners
    private val tryAgainClickListener = View.OnClickListener {
        // Retries the current pageIndex, which is still 1 whenever the full error layout with this
        // button is visible.
        if (it.id == R.id.button_try_again) {
            val page = initialPage
            loadData()
        }
    }
    //endregion

    //region Overridden Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with a transparent theme so the pager layout fills the dialog.
        setStyle(STYLE_NO_FRAME,R.style.TransparentTheme)
        // Without init there is no URL to fetch, so the dialog closes itself.
        if (null == baseUrl)
            dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The inflated view is kept in rootView across view recreation, so initViews and the first
        // load run only once per inflation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_quick_read, null)
            initViews()
        } else {
            // A View can have only one parent; adding a view that is still attached elsewhere
            // throws IllegalStateException, so it is detached first.
            if (rootView!!.parent != null)
                (rootView!!.parent as ViewGroup).removeView(rootView)
        }
        return rootView
    }
    //endregion

    private fun showErrorLayout() {
        // Replaces the pager and swipe hint with the error layout; showErrorState sets the text,
        // icon and retry button afterwards.
        progressBar?.visibility = View.GONE
        noInternetLayout?.visibility = View.VISIBLE
        viewPager?.visibility = View.GONE
        swipeUpText?.visibility = View.GONE
    }

    //region Initializations
    fun initViews() {
        // Requires rootView to be inflated. Every call ends with loadData, so calling this also
        // starts a fetch.
        viewPager = rootView!!.findViewById(R.id.quich_read_pager)
        headerText = rootView!!.findViewById(R.id.topNewsHeader)
        swipeUpText = rootView!!.findViewById(R.id.tv_swipe_up)
        val rlQuickRead = rootView!!.findViewById<RelativeLayout>(R.id.rl_quick_read)
        progressBar = rootView!!.findViewById(R.id.progressDialog)
        topProgressBar = rootView!!.findViewById(R.id.progress_dialog_top)
        closeButton = rootView!!.findViewById(R.id.iv_close)
        noInternetLayout = rootView!!.findViewById(R.id.layout_no_internet)
        noInternetLayout?.visibility = View.GONE
        noInternetText = rootView!!.findViewById(R.id.tv_no_internet)
        // The header keeps its layout text unless setSectionName supplied a non-empty name before
        // the views were built.
        if (!TextUtils.isEmpty(sectionName))
            headerText!!.text = sectionName
        // Raised above the pager, which shares the same parent, so the overlay controls stay
        // visible and clickable.
        closeButton!!.bringToFront()
        headerText!!.bringToFront()
        swipeUpText!!.bringToFront()
        closeButton!!.setOnClickListener(this)
        // Fonts are applied only when init received a context.
        if (mContext != null) {
            Utils.setFont(mContext!!, Fonts.MONTSERRAT_BOLD, headerText)
            Utils.setFont(mContext!!, Fonts.MONTSERRAT_REGULAR, swipeUpText)
            Utils.setFont(mContext!!, Fonts.MONTSERRAT_REGULAR, noInternetText)
        }
        // Clearing clipToPadding with 40dp side padding lets the neighbouring cards show at the
        // edges. An offscreen limit of 3 keeps three pages on each side of the current one alive.
        viewPager!!.pageMargin = 20
        viewPager!!.offscreenPageLimit = 3
        viewPager!!.clipToPadding = false
        val leftRightPadding = Utils.convertDpToPixel(40F, ETApplication.instance).toInt()
        viewPager!!.setPadding(leftRightPadding, 0, leftRightPadding, 0)

        tryAgainButton = rootView!!.findViewById(R.id.button_try_again)
        tryAgainButton!!.setOnClickListener(tryAgainClickListener)
        noInternetText!!.setTextColor(Color.WHITE)
        tryAgainButton!!.setTextColor(Color.WHITE)
        loadData()
    }

    /**
     * Starts over from page 1. Nulling pagerAdapter makes the next successful load build a new
     * adapter, and initViews triggers that load.
     */
    fun reset() {
        pageIndex = 1
        pageNo = 0
        totalPages = 0
        newsItems!!.clear()
        pagerAdapter = null
        initViews()
    }
    //endregion

    //region Data Loading Methods
    fun loadData() {
        // Restores the pager and hint in case an earlier failure showed the error layout.
        swipeUpText?.visibility = View.VISIBLE
        viewPager?.visibility = View.VISIBLE
        noInternetLayout?.visibility = View.GONE

        // Later pages show the small top spinner in place of the close button; the first page uses
        // the centred spinner.
        if (pageIndex > 1) {
            if(topProgressBar != null) {
                if(closeButton != null) {
                    closeButton!!.visibility = View.GONE
                    topProgressBar!!.visibility = View.VISIBLE
                }
            }
        }
        else{
            if(progressBar != null)
                progressBar!!.visibility = View.VISIBLE
        }

        // The fetch URL is built from pageIndex at the time the block runs, so overlapping calls
        // made before pageIndex advances request the same page.
        CoroutineLauncher.launch(uiScope, block = {

            val fq = repository.fetchNewsItems("$baseUrl$pageIndex")
            if (pageIndex > 1) {
                if(topProgressBar != null) {
                    if(closeButton != null) {
                        closeButton!!.visibility = View.VISIBLE
                        topProgressBar!!.visibility = View.GONE
                    }
                }
            }
            else{
                progressBar?.visibility = View.GONE
            }

            if (fq is SingleValueState) {
                val brs = fq.data as NewsItems?
                brs?.let {
                    it.let {
                        if (null != it.arrlistItem && it.arrlistItem!!.size > 0) {
                            // A page is accepted only if it carries paging data, pageIndex has not
                            // passed its totalPages, and its page number differs from the last
                            // accepted one. A repeated response therefore adds nothing.
                            if (null != it.pageNoData && pageIndex <= it.pageNoData!!.totalPages && pageNo != it.pageNoData!!.pageNo) {
                                pageNo = it.pageNoData!!.pageNo
                                totalPages = it.pageNoData!!.totalPages
                                // pageIndex advances before the filtering and adapter update, so
                                // showErrorState and later loads see the new value.
                                pageIndex++
                                val total = viewPager!!.currentItem

                                if (newsItems != null)
                                    newsItems!!.addAll(it.arrlistItem!!)
                                else newsItems = ArrayList(it.arrlistItem!!)

                                // Keep only the templates the pager can show; ad templates depend on the feed config
                                val nsiList = ArrayList<NewsItem>()
                                // The filter runs over the whole accumulated list, not just the
                                // new page, so the pager list always mirrors newsItems in order.
                                for (i in 0 until newsItems!!.size) {
                                    val template = newsItems!![i].template
                                    if ("PrimePlus".equals(template, ignoreCase = true)
                                            || ("News".equals(template, ignoreCase = true))
                                            || ("web".equals(template, ignoreCase = true))
                                            || ("Slide".equals(template, ignoreCase = true))
                                            || ("col".equals(template, ignoreCase = true) && (FeedConfigRepository.shared.isColAdShown()))
                                            || ("fullpageAd".equals(
                                                        template,
                                                        ignoreCase = true
                                                ) && (FeedConfigRepository.shared.isColAdShown()))) {
                                        nsiList.add(newsItems!![i])
                                    }
                                }
                                // The first accepted page creates the adapter. Later pages replace
                                // its items in place and notify, so the existing adapter and its
                                // pages are reused.
                                if (pagerAdapter == null) {
                                    pagerAdapter = CustomPagerAdapter(mContext!!,
                                            this@QuickReadFragment,
                                            nsiList
                                    )
                                    viewPager!!.adapter = pagerAdapter
                                } else {
                                    pagerAdapter!!.items.clear()
                                    pagerAdapter!!.items.addAll(nsiList)
                                    (pagerAdapter as PagerAdapter).notifyDataSetChanged()
                                }

                                // The listener is replaced on every load so it captures the newest
                                // nsiList; old listeners would otherwise index an outdated list.
                                viewPager?.let {
                                    it.clearOnPageChangeListeners()
                                    it.addOnPageChangeListener(object : OnPageChangeListener {
                                        override fun onPageSelected(position: Int) {
                                            val item = nsiList.getOrNull(position) as NewsItem
                                            // INVISIBLE rather than GONE hides the hint on ad
                                            // pages without changing the layout.
                                            swipeUpText!!.visibility = if ("col".equals(item.template, ignoreCase = true)) View.INVISIBLE else View.VISIBLE
                                            val size = pagerAdapter!!.items.size
                                            // Load the next page when the user nears the end of a full page
                                            if (position == size - 3 && nsiList.size < 50 && pageIndex <= totalPages && size % 10 == 0) {
                                                // For example, with 10 items the user reaching
                                                // position 7 triggers the next page, as long as
                                                // pageIndex is within totalPages. With 15 items the
                                                // size is not a multiple of 10, so no load is
                                                // triggered, and no further pages are requested once
                                                // the filtered list holds 50 or more.
                                                loadData()
                                            }
                                            // A navigation control is created on demand if
                                            // setNavigationControl was never called.
                                            if (navigationControl == null) {
                                                navigationControl = NavigationControl()
                                            }
                                            // Only positions inside the captured list are tracked,
                                            // because the adapter and nsiList can differ in size
                                            // between loads.
                                            if (!CollectionUtils.isEmpty(nsiList) && position < nsiList.size) {
                                                navigationControl!!.businessObjectId = nsiList[position].id
                                                navigationControl!!.businessObject = nsiList[position]
                                                navigationControl!!.businessObjectType = ScreenType.QUICKREAD
                                                trackPageView(position, nsiList[position])
                                                NavigationTracker.reportUiChanges(mContext!!, navigationControl)
                                                if (nsiList[position] != null) {
                                                    SurveyTrackerHelper.getInstance().trackEvent(6, SurveyTrackerHelper.getSurveyData(
                                                                    nsiList[position]
                                                            )
                                                    )
                                                }

                                                // In the notification section the header names the
                                                // section on the first card and switches to the
                                                // other-articles text on every later card.
                                                if (!TextUtils.isEmpty(sectionName) && sectionName.equals(
                                                                getString(R.string.notification),
                                                                ignoreCase = true
                                                        )) {
                                                    if (position == 0) {
                                                        headerText!!.text = sectionName
                                                    } else {
                                                        headerText!!.setText(R.string.other_articles)
                                                    }
                                                }
                                            }
                                        }

                                        override fun onPageScrolled(
                                                position: Int,
                                                positionOffset: Float,
                                                positionOffsetPixels: Int
                                        ) {
                                        }

                                        override fun onPageScrollStateChanged(state: Int) {
                                        }
                                    })
                                }

                                // After each accepted page, the first item of that page is
                                // reported with position 0, so page-view tracking fires even
                                // before any swipe.
                                if (navigationControl == null) {
                                    navigationControl = NavigationControl()
                                }
                                navigationControl!!.businessObjectId = it.arrlistItem!![0].id
                                navigationControl!!.businessObject = it.arrlistItem!![0]
                                navigationControl!!.businessObjectType = ScreenType.QUICKREAD
                                trackPageView(0, it.arrlistItem!![0])
                                val firstItem = it.arrlistItem!![0]
                                if (firstItem != null) {
                                    SurveyTrackerHelper.getInstance().trackEvent(6, SurveyTrackerHelper.getSurveyData(firstItem))
                                }
                                NavigationTracker.reportUiChanges(mContext!!, navigationControl)
                            }
                        } else
                            showErrorState(this@QuickReadFragment, false)
                    }
                }?: run {
                    // Reached when the SingleValueState carries no NewsItems; this counts as no
                    // content, not as a failure.
                    showErrorState(this@QuickReadFragment, false)
                }
            }else{
                // On failure the error is shown, and both spinners are cleared so the close button
                // returns if a later page was loading.
                showErrorState(this@QuickReadFragment, true)
                progressBar?.visibility = View.GONE
                if(topProgressBar != null) {
                    if(closeButton != null) {
                        closeButton!!.visibility = View.VISIBLE
                        topProgressBar!!.visibility = View.GONE
                    }
                }
            }

        })
    }

    /**
     * Builds the path as the parent section (or empty) followed by the item's ga value. When ga is
     * empty it uses "quickread/", the 1-based position and the item's hl instead. For example, no
     * parent section, position 0 and hl "Budget" give "quickread/1/Budget".
     */
    private fun trackPageView(position: Int, it: NewsItem) {
        lastUrl = ((if (navigationControl != null && !TextUtils.isEmpty(navigationControl!!.parentSection))
            navigationControl!!.parentSection
        else "") + if (!TextUtils.isEmpty(it.ga)) it.ga else "quickread/" + (position + 1) + "/" + it.hl)
        trackScreen(lastUrl)
    }

    /**
     * Stores a clone so later edits do not change the caller's object. It copies sectionName into
     * currentSection, so setSectionName must be called first for that field to be set.
     */
    fun setNavigationControl(navigationControl: NavigationControl?) {
        if (navigationControl != null) {
            this.navigationControl = navigationControl.clone() as NavigationControl
            this.navigationControl!!.currentSection = sectionName
        }
    }

    fun setSectionName(sectionName: String) {
        this.sectionName = sectionName
    }

    //endregion

    fun init(context: Context?, u: String?) {
        // The URL is concatenated as a string, so a null u produces a base URL starting with
        // "null" rather than staying null.
        this.mContext = context
        baseUrl = u + "&curpg="
    }

    //region Swipe up listener
    private val swipeUpListener = object : OnSwipeUpListener {
        // Each ArticleShareView reports expansion here; while a card is collapsed, the header and
        // close button are hidden so the card has the full screen.
        override fun onSwipeUp(isExpanded: Boolean) {
            if (isExpanded) {
                headerText?.visibility = View.VISIBLE
                closeButton?.visibility = View.VISIBLE
            } else {
                headerText?.visibility = View.GONE
                closeButton?.visibility = View.GONE
            }
        }
    }
    //endregion

    //region  Tracking Methods
    fun trackScreen(u: String?) {
        // The secondary tracker and the Firebase instance are created lazily the first time a
        // screen is tracked. Each event carries the "quickreads" template parameters with the
        // section name.
        if (AnalyticsTracker.secondaryInstance == null)
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
        }
        val gaParams = AnalyticsTracker.pageTemplateParams("quickreads", sectionName) as HashMap<String, String>
        val gaEvent = AnalyticsScreenViewModel(u, gaParams)
        AnalyticsTracker2.dispatchEvent(gaEvent, AnalyticsTarget.GA_SELDELIX)
    }

    /**
     * The first resume is skipped because loadData tracks the first item once data arrives; later
     * resumes, such as returning from a shared or opened article, re-send the last path.
     */
    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            trackScreen(lastUrl)
        } else hasResumed = true
    }
    //endregion

    override fun onClick(v: View?) {
        // Only the close button is registered with this listener; any other id is ignored.
        when (v!!.id) {
            R.id.iv_close -> dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
         super.onSaveInstanceState(outState)
    }

    /**
     * The scope is cancelled before the superclass teardown so no coroutine started in it resumes
     * against the destroyed dialog.
     */
    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }

    //region CustomPagerAdapter class
    inner class CustomPagerAdapter(
            private val context: Context,
            private val fragment: DialogFragment,
            listItem: ArrayList<NewsItem>
    ) : PagerAdapter() {
        /**
         * Adapter-owned list; loadData clears and refills it in place rather than creating a new
         * adapter.
         */
        val items : ArrayList<NewsItem>

        override fun getCount(): Int {
            return this.items.size
        }

        /**
         * Each page view's tag holds the position set in instantiateItem, so after
         * notifyDataSetChanged existing pages keep their slot. A negative tag maps to -2,
         * PagerAdapter's POSITION_NONE, which makes the pager drop and rebuild that page.
         */
        override fun getItemPosition(`object`: Any): Int {

            val index = (`object` as View).tag as Int
            return if (index >= 0) {
                index
            } else -2
        }

        /**
         * instantiateItem returns the page view itself as the key object, so identity comparison
         * is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Each page gets its own ArticleShareView, which holds the page state and receives the
         * share, click and swipe events for that card.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val item = this.items[position]
            // Every item points at the adapter's full list, so the card can reach its neighbouring
            // items.
            item.newsCollection = this.items

            val asv = ArticleShareView(this.context)
            asv.swipeOffset = 0
            asv.expanded = false
            asv.navigationControl = null
            asv.upAnimator = ViewAnimationListener(asv, 0)
            asv.downAnimator = ViewAnimationListener(asv, 1)
            asv.context = this.context
            asv.newsItem = item
            asv.fragmentManager = this.fragment
            asv.container = container
            // The dialog's navigation control and swipe listener are shared by every page, so
            // header visibility follows whichever card is swiped.
            asv.setNavigationControl(this@QuickReadFragment.navigationControl)
            asv.setOnSwipeUpListener(this@QuickReadFragment.swipeUpListener)
            val layoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View
            // The "col" branch casts the context to BaseActivity to reach its ad manager, so the
            // adapter must be built with an activity of that type for ad items.
            if ("col".equals(item.template, true)) {
                val ad = (this.context as BaseActivity).colombiaAdManager
                val adView = ColombiaAdRowAdapter(this.context, ad, AppUtilities2(), R.layout.quick_read_ad)
                view = adView
                // This keyed tag is separate from the plain tag set below, which getItemPosition
                // reads.
                view.setTag(R.string.key_view_adapter_position, position)

                adView.setNavigationControl(asv.navigationControl)
                adView.newsItem = item
                adView.sharedAdapter = adView
                adView.bindItem(container, view)
            } else {
                // The view is inflated with attachToRoot false because the adapter adds it to the
                // container itself after binding.
                view = layoutInflater.inflate(R.layout.quick_read_item_view, container, false)
                val storyImageView = view.findViewById<View>(R.id.story_page_image) as CustomImageView
                val headlineTextView = view.findViewById<View>(R.id.headlineText) as TextView
                val headlineTimeTextView = view.findViewById<View>(R.id.headlineTime) as TextView
                val writeUpTextView = view.findViewById<View>(R.id.headlineStory) as TextView
                val fullArticleTextView = view.findViewById<TextView>(R.id.tv_full_article)
                asv.quickReadLayout = view.findViewById(R.id.quickReadView)
                Utils.setFont(context, Fonts.MONTSERRAT_BOLD, headlineTextView)
                Utils.setFont(context, Fonts.MONTSERRAT_REGULAR, writeUpTextView)
                Utils.setFont(context, Fonts.MONTSERRAT_REGULAR, headlineTimeTextView)
                Utils.setFont(context, Fonts.MONTSERRAT_REGULAR, fullArticleTextView)
                fullArticleTextView.setOnClickListener(asv)
                asv.quickReadLayout!!.setOnClickListener(asv)
                asv.contentLayout = view.findViewById<View>(R.id.shareView) as LinearLayout
                asv.contentLayout!!.viewTreeObserver.addOnGlobalLayoutListener(LayoutCallback(asv, 4))
                view.findViewById<View>(R.id.share_whatsapp).setOnClickListener(asv)
                view.findViewById<View>(R.id.share_facebook).visibility = View.VISIBLE
                view.findViewById<View>(R.id.share_facebook).setOnClickListener(asv)
                view.findViewById<View>(R.id.share_twitter).setOnClickListener(asv)
                view.findViewById<View>(R.id.share_sms).setOnClickListener(asv)
                view.findViewById<ImageView>(R.id.share).setOnClickListener(asv)
                // Each field is set only when non-empty; otherwise the layout's default content
                // stays.
                val imageUrl = item.im
                if (!TextUtils.isEmpty(imageUrl))
                    storyImageView.loadImage(imageUrl, ImageView.ScaleType.CENTER_CROP)
                val headline = item.hl
                if (!TextUtils.isEmpty(headline))
                    headlineTextView.text = headline
                val time = item.da
                if (!TextUtils.isEmpty(time))
                    headlineTimeTextView.text = time
                val synopsis = item.syn
                if (!TextUtils.isEmpty(synopsis))
                    writeUpTextView.text = synopsis
                // Swipe gestures on the card body go to the share view, which expands or collapses
                // it and notifies swipeUpListener.
                asv.quickReadLayout!!.setOnTouchListener(GestureTouchListener(GestureDetector(context,
                        ShareViewSwipeListener(asv, 1)), 0))
            }

            // Every page, ad or story, is tagged with its position for getItemPosition.
            view.tag = position
            container.addView(view)
            return view
        }

        /**
         * Page views are not recycled; the pager calls this for pages beyond offscreenPageLimit,
         * and instantiateItem rebuilds them.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        init {
            // Copies the list, so later changes to the caller's list do not reach the adapter.
            this.items = ArrayList(listItem)
        }
    }


    companion object {


        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        val initialPage: Int = 0

        /**
         * Chooses feedback based on connectivity first and on isError second. When pageIndex is
         * above 1, pages are already visible, so only a toast is shown. Otherwise the pager is
         * replaced by the error layout with a message and icon.
         */
        fun showErrorState(fragment: QuickReadFragment, isError: Boolean){
            val connected = Utils.isConnected(fragment.mContext)
            if (!connected) {
                // No connection: a toast once pages exist, or the full layout with the retry
                // button on the first page.
                if (fragment.pageIndex > 1)
                    Toast.makeText(fragment.mContext,
                        R.string.no_internet_connection_found,
                        Toast.LENGTH_SHORT).show()
                else {
                    fragment.showErrorLayout()
                    fragment.tryAgainButton?.visibility = View.VISIBLE
                    fragment.noInternetText?.setText(R.string.no_internet_connection)
                    fragment.noInternetText?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
                }
            } else {
                if (isError) {
                    // Failed request while connected: the same split, with a generic error
                    // message.
                    if (fragment.pageIndex > 1)
                        Toast.makeText(fragment.mContext,
                            "Oops, something went wrong. Please try after sometime.",
                            Toast.LENGTH_SHORT).show()
                    else {
                        fragment.showErrorLayout()
                        fragment.tryAgainButton?.visibility = View.VISIBLE
                        fragment.noInternetText?.setText("Oops, something went wrong. Please try after sometime.")
                        fragment.noInternetText?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
                    }
                }
                else {
                    if (fragment.pageIndex > 1)
                        Toast.makeText(fragment.mContext,
                            "No content available",
                            Toast.LENGTH_SHORT).show()
                    else {
                        fragment.showErrorLayout()
                        // Empty content while connected: the retry button is hidden, since
                        // retrying is expected to return the same empty page.
                        fragment.tryAgainButton?.visibility = View.GONE
                        fragment.noInternetText?.setText("No content available")
                        fragment.noInternetText?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0)
                    }
                }
            }
        }
    }

    //endregion
}
