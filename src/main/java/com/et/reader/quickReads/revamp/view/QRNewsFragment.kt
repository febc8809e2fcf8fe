/*
 * Shows quick-read news in a two-page ViewPager2 fed by QRPagerAdapter, and manages the toolbar,
 * bottom navigation, share menu and a first-run coach-mark overlay around it. setBriefType waits
 * for the root feed if needed, then turns a brief type into a heading and feed URL. initListeners
 * builds the adapter from those values, or from sectionItem when it has them, and registers a page
 * callback that loads the full story on page 1. The adapter reports back through QRNewsUiListener
 * with the visible position and the news list, which the share action reads, and on first use it
 * can start the coach mark. The coach mark blocks swiping until jumpToPage closes it, and blur
 * work runs on an IO scope that is cancelled in onDestroy.
 */
package com.et.reader.quickReads.revamp.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.NewQuickReadsFragmentBinding
import com.et.reader.application.ETApplication
import com.et.reader.cube.CubeManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.manager.UIChangeReportManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.RootFeedItems
import com.et.reader.quickReads.revamp.adapter.CoachAdapter
import com.et.reader.quickReads.revamp.adapter.QRPagerAdapter
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import unnamed.ViewBlurDrawable as BlurDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QRNewsFragment : BaseFragment() {
    /**
     * Created lazily once per fragment instance, so every onCreateView call returns the same view
     * hierarchy.
     */
    private val binding: NewQuickReadsFragmentBinding by lazy {
        NewQuickReadsFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Set only for the "mb" brief type or from a non-empty sectionItem value, so it can still be
     * null when the adapter is built.
     */
    private var archieveUrl: String? = null
    var coachMarkVisible = false
    var qrPagerAdapter: QRPagerAdapter? = null
    var actionBarHeading = ""
    var defaultUrl = ""
    var briefType = ""
    /**
     * Index into briefNewsList used by the share action and the menu decision; the adapter's
     * position callback updates it.
     */
    var currentPos = 0
    /**
     * Filled only when the adapter delivers its list, so every reader checks isInitialized first.
     */
    lateinit var briefNewsList: ArrayList<BusinessObject>
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Kept so a rebuild in initListeners can unregister the previous callback and not stack
     * duplicate page handlers.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * showFullScreen flips this after each call made off page 1, so it holds the mode the next
     * call will apply, not the current one.
     */
    var isFullScreen = true
    /**
     * -1 means no pending position; it is applied once when the news list arrives and is then
     * reset.
     */
    var bookmarkedPosition = -1
    /**
     * A null briefType keeps the stored briefType, but updateBriefData still gets null and takes
     * the last branch. If the root feed is not loaded yet, the update waits for the fetch. For
     * example, "123?x=1" becomes "123", and an id without "?" is kept whole.
     */
    fun setBriefType(briefType: String?, bmsid: String?) {
        if (briefType != null) {
            this.briefType = briefType
        }
        // keep only the part of msid before any query parameters
        val msid = bmsid?.substringBefore("?", bmsid)
        if (RootFeedManager.instance.rootFeedItems != null) {
            updateBriefData(briefType, msid)
        } else {
            RootFeedManager.instance.initRootFeed(object :
                RootFeedManager.iRootFeedFetched {
                override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
                    updateBriefData(briefType, msid)
                }

                // Fetch errors are ignored, so the heading and defaultUrl keep their previous
                // values.
                override fun onRootFeedError(error: Int) {}
            })
        }
    }

    companion object {
        fun newInstance(): QRNewsFragment {
            val fragment = QRNewsFragment()
            return fragment
        }
    }

    /**
     * Matches the type case-insensitively. Only the "mb" branch sets archieveUrl. The quick-reads
     * and fallback branches append msid to the feed URL, while the "mb" and "eb" URLs ignore it.
     */
    private fun updateBriefData(briefType: String?, msid: String?) {
        if ("mb".equals(briefType, true)) {
            actionBarHeading = "Morning Brief"
            archieveUrl = RootFeedManager.instance.dailyBriefArchiveUrl

            defaultUrl =
                RootFeedManager.instance.getMorningBriefUrl()
                    ?: ""
        } else if ("eb".equals(briefType, true)) {
            actionBarHeading = "Evening Brief"
            defaultUrl =
                RootFeedManager.instance.getEveningBriefUrl()
                    ?: ""
        } else if ("quickreads".equals(briefType, true)) {
            actionBarHeading = "Quick Reads"
            defaultUrl =
                RootFeedManager.instance.getNewQuickReadsFeedUrl() + (msid ?: "")
        } else {
            // Capitalises the first letter with the default locale, so "tech" becomes "Tech"; a
            // null type gives an empty heading.
            actionBarHeading =
                briefType?.let { it.substring(0, 1).uppercase(Locale.getDefault()) + it.substring(1) } ?: ""
            // With no nb URL in the feed the URL stays empty rather than starting with "null".
            val nbUrl = RootFeedManager.instance.getNewsBriefFeedUrl()
            defaultUrl = if (TextUtils.isEmpty(nbUrl)) "" else nbUrl + (msid ?: "")
        }
        // Reset so the next showFullScreen call off page 1 passes true to the toolbar and bottom
        // navigation.
        isFullScreen = true
    }

    override fun onDestroyView() {
        // Forced false before showFullScreen so that, off page 1, the activity gets false for the
        // toolbar as the fragment leaves.
        isFullScreen = false
        showFullScreen()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels any blur coroutine still pending so it cannot reach the binding after the
        // fragment is destroyed.
        ioScope.cancel()
        super.onDestroy()
    }

    // goes back to the first page if another page is shown, otherwise hides the toolbar and leaves back handling to the caller
    fun handleBackIconPress(): Boolean {
        if (binding.container.currentItem > 0) {
            binding.container.currentItem = 0
            // Leaving the detail page dismisses its rating prompt, as the page callback also does.
            qrPagerAdapter?.dismissAutoArticleRating()
            return true
        } else {
            (mContext as BaseActivity).showHideToolbar(false)
            return false
        }
    }

    override fun initUiFirstTime() {
    }

    /**
     * Reads currentPos, which setCurrentPosition assigns just before calling, so it matches pos.
     * The options menu is disabled for "mrec" items and enabled otherwise. Every list entry must
     * be a NewsItem, or the cast throws.
     */
    private fun hideShareButton(pos: Int) {
        if (this::briefNewsList.isInitialized) {
            val item = briefNewsList[currentPos] as NewsItem
            if (item.template.equals("mrec", true)) {
                setHasOptionsMenu(false)
            } else {
                setHasOptionsMenu(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation; because the adapter is kept, later calls reuse it and only
        // reattach it and the page callback.
        initListeners()
        return binding.root
    }

    /**
     * Picks the title in this order: sectionItem name, which is also copied into actionBarHeading,
     * then actionBarHeading, then "Quick Reads". Each branch also calls showFullScreen, which
     * flips isFullScreen.
     */
    override fun setActionBar() {
        super.setActionBar()
        (mContext as BaseActivity).setToolbarBackButtonEnabled(false)
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem!!.name)) {
            this.actionBarHeading = sectionItem!!.name
            (mContext as BaseActivity).setToolbarTitle(sectionItem?.name)

            showFullScreen()
        } else if (!TextUtils.isEmpty(actionBarHeading)) {
            (mContext as BaseActivity).setToolbarTitle(actionBarHeading)
            showFullScreen()
        } else {
            (mContext as BaseActivity).setToolbarTitle("Quick Reads")
            showFullScreen()
        }
    }


    fun setCurrentPosition(position: Int) {
        this.currentPos = position
        hideShareButton(position)
    }

    fun setNewsList(arrayList: ArrayList<BusinessObject>) {
        // Keeps the list object the adapter passed in, so later share lookups see that same list.
        this.briefNewsList = arrayList
    }

    /**
     * Handles full screen mode for QuickReads Section
     */
    fun showFullScreen() {
        // On page 1 the toolbar is hidden and bottom navigation shown, and isFullScreen is left as
        // it is. On any other page the flag is applied and then flipped, so repeated item taps
        // alternate: true is passed first, then false. Action buttons are hidden in every case.
        if (binding.container.currentItem == 1) {
            (mContext as BaseActivity).hideToolbar()
            (mContext as ETActivity).setBottomNavigationView(true)
        } else {
            (mContext as BaseActivity).showHideToolbar(isFullScreen)
            if (isBottomNavigationVisible()) {
                (mContext as ETActivity).setBottomNavigationView(isFullScreen)
            }
            isFullScreen = !isFullScreen
            // Any section whose name is not "Quick Reads" (ignoring case) gets bottom navigation
            // turned back on after the toggle.
            if (sectionItem != null && !sectionItem?.name.equals(
                    "Quick Reads",
                    true
                )
            ) {
                (mContext as ETActivity).setBottomNavigationView(true)
            }
        }
        (mContext as BaseActivity).hideActionButtons()
    }

    /**
     * Shares only once the list exists and the current item is not "mrec", passing its hl and wu.
     * It always returns the superclass result, so the event is not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share_filled -> {
                if (this::briefNewsList.isInitialized) {
                    val newsItem = briefNewsList[currentPos] as NewsItem
                    if (!newsItem.template.equals("mrec", true)) {
                        Utils.shareNewsUrlWithMessage(mContext, newsItem.hl, newsItem.wu)
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 9001 rebuilds only with RESULT_OK, while 3001 rebuilds whatever the result.
        if ((requestCode == 9001 && resultCode == Activity.RESULT_OK) ||
            requestCode == 3001) {
            reloadViewAfterLogin()
        }
    }

    /**
     * Clearing the adapter and passing the refresh flag forces a new QRPagerAdapter from the
     * current defaultUrl and heading, without re-copying sectionItem values.
     */
    private fun reloadViewAfterLogin() {
        qrPagerAdapter = null
        initListeners(true)
    }

    override fun updateNavigationControl() {
        super.updateNavigationControl()
        // mNavigationControl must be set before this runs. The section reported is sectionItem's
        // defaultName when there is a sectionItem, otherwise actionBarHeading.
        mNavigationControl!!.setBusinessObjectType(UIChangeReportManager.BusinessObjectType.DAILYBRIEF)

        if (sectionItem != null) {
            mNavigationControl!!.setPersonlisedCurrentSection(sectionItem?.defaultName)
            mNavigationControl!!.setCurrentSection(sectionItem?.defaultName)
        } else {
            mNavigationControl!!.setPersonlisedCurrentSection(actionBarHeading)
            mNavigationControl!!.setCurrentSection(actionBarHeading)
        }
    }

    override fun onRefresh() {
    }

    /**
     * Does nothing unless the fragment is attached. It shows the guide, starts the blur, makes the
     * button label follow the coach tab, blocks swiping on the main pager and tells the adapter to
     * stop paging.
     */
    private fun initCoachMarkView() {
        if (isAdded) {
            binding.llGuide.isVisible = true
            handleBlurView(true)
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Index 2 is treated as the last coach page, matching the check in jumpToPage.
                    if (tab?.position == 2) {
                        binding.btnNext.text = "Okay"
                    } else {
                        binding.btnNext.text = "Next"
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            binding.btnNext.setOnClickListener {
                jumpToPage()
            }

            binding.container.isUserInputEnabled = false
            binding.vpCoachContainer.adapter = CoachAdapter(
                childFragmentManager,
                this.lifecycle, mContext
            )
            TabLayoutMediator(
                binding.tabLayout,
                binding.vpCoachContainer
            ) { _, _ ->
            }.attach()
            coachMarkVisible = true
            qrPagerAdapter?.handlePagingOperation(!coachMarkVisible)
        }
    }

    /**
     * A normal call copies only the non-empty sectionItem fields over values from setBriefType.
     * The adapter is built only when it is missing or on refresh, but the navigation control,
     * adapter binding and page callback are reapplied every time.
     */
    private fun initListeners(isRefreshCall: Boolean = false) {
        if (!isRefreshCall) {
            sectionItem?.let {
                if (!TextUtils.isEmpty(it.name)) {
                    actionBarHeading = it.name
                }
                if (!TextUtils.isEmpty(it.defaultUrl)) {
                    defaultUrl = it.defaultUrl
                }
                if (!TextUtils.isEmpty(it.archieveUrl)) {
                    archieveUrl = it.archieveUrl
                }
            }
        }
        if (qrPagerAdapter == null || isRefreshCall) {
            qrPagerAdapter =
                QRPagerAdapter(this, defaultUrl, archieveUrl, actionBarHeading,
                    object : QRNewsUiListener {
                        override fun currentVisibleNewsItemPosition(pos: Int) {
                            setCurrentPosition(pos)
                        }

                        override fun onItemClicked(newsItem: NewsItem?) {
                            if (!coachMarkVisible) {
                                showFullScreen()
                            }
                        }

                        override fun updateBriefNewsList(arrayList: ArrayList<BusinessObject>) {
                            // On the first visit the drawer is locked and the cube hidden before
                            // the coach mark appears.
                            if (Utils.isFirstClickOnQuickRead(ETApplication.mInstance.applicationContext)) {
                                (mContext as BaseActivity).lockDrawer()
                                CubeManager.toggleCubeVisibility(mContext, false)
                                initCoachMarkView()
                            }
                            if (bookmarkedPosition != -1) {
                                qrPagerAdapter?.qrListFragment?.setCurrentItem(bookmarkedPosition)
                                bookmarkedPosition = -1
                            }
                            setNewsList(arrayList)
                            // Paging stays off for as long as the coach mark is visible.
                            qrPagerAdapter?.handlePagingOperation(!coachMarkVisible)
                        }

                    }, object : QRPagerAdapter.QRFragmentListener {
                        // Lets the adapter switch swiping on the outer pager on or off.
                        override fun handleUserInput(isEnabled: Boolean) {
                            binding.container.isUserInputEnabled = isEnabled
                        }
                    })
        }
        qrPagerAdapter?.navigationControl = mNavigationControl
        binding.container.adapter = qrPagerAdapter
        pageChangeCallback?.let { binding.container.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 1 holds the full story, so showFullScreen takes its page-1 branch. Setting
                // the flag false first means a later call on page 0 passes false.
                if (position == 1) {
                    isFullScreen = false
                    showFullScreen()
                    qrPagerAdapter?.loadFullStory()
                } else {
                    (context as BaseActivity).hideFooterAd()
                    qrPagerAdapter?.dismissAutoArticleRating()
                }
            }
        }
        binding.container.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, keeping footer and bottom ads off while this screen is shown.
        ETApp.setFooterAdVisible(false)
        (mContext as BaseActivity).removeBottomAds()

    }

    private fun handleBlurView(enable: Boolean) {
        // With the remote flag off, the guide always gets the solid colour and enable is ignored.
        // With it on, enable builds the blur and disable only hides the image.
        if (RemoteConfigHelper.getInstance()
                .getBooleanValue("qr_coachmark_blur_enabled")
        ) {
            val bgImage = binding.blurImg
            if (enable) {
                ioScope.launch {
                    try {
                        // Built on the IO dispatcher; only the view changes switch to Main.
                        val blur = BlurDrawable(binding.container)
                        withContext(Dispatchers.Main) {
                            bgImage.visibility = View.VISIBLE
                            bgImage.background = blur
                        }
                    } catch (exp: java.lang.Exception) {
                        "handleBlurView: failed with exception : ${exp.message}"
                        // If building the blur fails, the guide falls back to the same solid
                        // colour used when blur is turned off.
                        withContext(Dispatchers.Main) {
                            binding.llGuide.setBackgroundColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_b3fff3f0_cc000000
                                )
                            )
                        }
                    }
                }
            } else {
                bgImage.visibility = View.GONE
            }
        } else {
            binding.llGuide.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_b3fff3f0_cc000000
                )
            )
        }
    }

    /**
     * Each press moves the coach pager one page with animation (0 to 1 to 2), and the press on
     * index 2 closes the overlay.
     */
    fun jumpToPage() {
        if (binding.vpCoachContainer.currentItem == 2) {
            handleBlurView(false)
            binding.llGuide.isVisible = false
            binding.container.isUserInputEnabled = true
            // Stores the first-click status as false so updateBriefNewsList does not show the
            // coach mark again.
            Utils.setFirstClickStatus(false)
            coachMarkVisible = false
            (mContext as BaseActivity).unLockDrawer()
            qrPagerAdapter?.handlePagingOperation(!coachMarkVisible)
        } else {
            binding.vpCoachContainer.setCurrentItem(binding.vpCoachContainer.currentItem + 1, true)
        }
    }
}
