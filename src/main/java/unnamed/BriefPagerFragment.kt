/*
 * Hosts a ViewPager of brief pages whose feed URL, archive URL and title come from the section
 * item or from a template handled by applySectionSource, which may wait for the root feed through
 * loadFeedIfReady. setupPager builds or reuses the BriefPagerAdapter and keeps a single
 * page-change listener attached; onCreateView calls it once, and onActivityResult calls it again
 * in refresh mode. Toolbar and immersive-mode state go through updateChromeVisibility, which flips
 * the shared isChromeVisible flag on each call made off page 1. The binding is created lazily on
 * the first getBinding call, and background work runs in coroutineScope, whose children are
 * cancelled when the view is destroyed.
 */
package unnamed

import com.et.reader.constants.UrlConstants
import com.et.reader.feed.RootFeedManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import org.xml.sax.ErrorHandler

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
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.NewsItem
import java.util.Locale

class BriefPagerFragment : BaseFragment() {

    /**
     * Created by BindingProvider on the first getBinding call, which onCreateView triggers through
     * setupPager.
     */
    val bindingHolder = lazy(BindingProvider(this, 27))

    var pageUrl: String = ""
    var archiveUrl: String? = null
    var stateFlag: Boolean = false
    var title: String = ""
    var pagerAdapter: BriefPagerAdapter? = null
    var currentIndex: Int = 0
    var isChromeVisible = true
    lateinit var briefNewsList: ArrayList<NewsItem>
    /**
     * IO scope for the coachmark task; onDestroyView cancels its children but leaves the scope
     * itself usable.
     */
    val coroutineScope = AppScopeHolder.create(Dispatchers.IO)
    var selectedIndex = -1
    /**
     * Kept so setupPager can detach the old listener first, leaving exactly one listener
     * registered after repeated calls.
     */
    private var pageChangeListener: PageChangeDispatcher? = null

    fun setupPager(isRefreshNeeded: Boolean){
        // Without refresh, non-empty section fields overwrite the current values; empty ones keep
        // whatever applySectionSource set.
        if (!isRefreshNeeded) {
            sectionItem?.let { section ->
                if (!TextUtils.isEmpty(section.name)) title = section.name
                if (!TextUtils.isEmpty(section.defaultUrl)) pageUrl = section.defaultUrl
                if (!TextUtils.isEmpty(section.archieveUrl)) archiveUrl = section.archieveUrl
            }
        }
        // The adapter is reused unless it is missing or a refresh is asked for; a new one is built
        // from the current URLs and title.
        if (pagerAdapter == null || isRefreshNeeded) {
            pagerAdapter = BriefPagerAdapter(
                this@BriefPagerFragment,
                pageUrl,
                archiveUrl, title, SubscriptionCallback(this@BriefPagerFragment, 22), BriefFragmentListener(this@BriefPagerFragment)
            )
        }
        pagerAdapter?.setNavigationControl(this.navigationControl)
        getBinding().pager.adapter = pagerAdapter
        pageChangeListener?.let { getBinding().pager.removeOnPageChangeListener(it) }
        pageChangeListener = PageChangeDispatcher(this@BriefPagerFragment, 5)
        getBinding().pager.addOnPageChangeListener(pageChangeListener!!)
    }

    fun applySectionSource(template: String?, url: String?) {

        // Template matching ignores case. Each branch yields the title and sets the URLs as a side
        // effect, and "eb" leaves archiveUrl unchanged.
        title = when {
            "mb".equals(template, true) -> {
                "Morning Brief".also {
                    archiveUrl = RootFeedManager.getInstance().rootFeedItems?.dailyBriefArcu
                    pageUrl = RootFeedManager.getInstance().rootFeedItems?.morningBriefUrl ?: ""
                }
            }

            "eb".equals(template, true) -> {
                "Evening Brief".also {
                    pageUrl = RootFeedManager.getInstance().rootFeedItems?.eveningBriefUrl ?: ""
                }
            }

            "quickreads".equals(template, true) -> {
                "Quick Reads".also {
                    // A null or empty quick-reads URL from the root feed falls back to the
                    // production constant; a null url appends nothing.
                    val baseUrl =
                        RootFeedManager.getInstance().rootFeedItems?.newQuickReadsUrl?.takeIf { !TextUtils.isEmpty(it) }
                            ?: UrlConstants.ET_PROD_NEW_QUICK_READS_FEED_URL

                    pageUrl = "$baseUrl${url ?: ""}"
                }
            }

            else -> {
                "${template?.substring(0, 1)?.uppercase(Locale.getDefault())}${template?.substring(1)}".also {
                    // The title capitalizes the template's first character, so "markets" gives
                    // "Markets". A null template gives "nullnull", and an empty one makes
                    // substring throw. Without nb the URL stays empty.
                    val baseUrl = RootFeedManager.getInstance().rootFeedItems?.nb
                    pageUrl = if (baseUrl == null) "" else "$baseUrl${url ?: ""}"
                }
            }
        }
        isChromeVisible = true
    }

    override fun onRefresh() {
    }

    override fun initViews() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupPager(false)

        return getBinding().root
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 9001 rebuilds only on RESULT_OK, while 3001 rebuilds on any result; refresh mode
        // skips rereading the section item.
        if ((requestCode == 9001 && resultCode == Activity.RESULT_OK) || requestCode == 3001) {
            pagerAdapter = null
            setupPager(true)
        }
    }

    override fun onResume() {
        super.onResume()
        com.et.reader.ETApp.setFooterAdVisible(false)
        (hostContext as HostActivity).removeBottomAds()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share_filled) {
            // Sharing needs the list loaded and currentIndex in range, and it skips "mrec" items;
            // the super call runs whether or not a share happened.
            if (::briefNewsList.isInitialized) {
                val urlnewsObject = briefNewsList[currentIndex]
                if (!urlnewsObject.template.equals("mrec", ignoreCase = true)) {
                    AppUtilities.shareText(
                        hostContext,
                        urlnewsObject.hl, urlnewsObject.wu
                    )
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as HostActivity).setToolbarBackButtonEnabled(false)
        // Title order is the non-empty section name (also copied into title), then the stored
        // title, then "Quick Reads".
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem!!.name)) {
            title = sectionItem!!.name
            (hostContext as HostActivity).setToolbarTitle(
                sectionItem?.name,
                false
            )
        } else if (!TextUtils.isEmpty(title)) {
            (hostContext as HostActivity).setToolbarTitle(
                title,
                false
            )
        } else {
            (hostContext as HostActivity).setToolbarTitle(
                "Quick Reads",
                false
            )
        }
        // Off page 1 this flips isChromeVisible, so successive toolbar updates alternate the
        // chrome state.
        updateChromeVisibility()
    }

    override fun onDestroyView() {
        // Forcing the flag false makes this last pass show the toolbar when off page 1, before
        // pending work is cancelled.
        isChromeVisible = false
        updateChromeVisibility()
        coroutineScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }


    override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        navigationControl!!.setBusinessObjectType(
            com.et.reader.manager.UIChangeReportManager.BusinessObjectType.DAILYBRIEF
        )

        // The section's dn is used whenever a section exists, even if dn is null; otherwise the
        // title is used.
        if (sectionItem != null) {
            navigationControl!!.setPersonlisedCurrentSection(sectionItem?.dn)
            navigationControl!!.setCurrentSection(sectionItem?.dn)
        } else {
            navigationControl!!.setPersonlisedCurrentSection(title)
            navigationControl!!.setCurrentSection(title)
        }

    }

    companion object {
        const val INITIAL_PAGE = 0
    }


    fun loadFeedIfReady(template: String?, sectionUrl: String?) {
        // Drops the query string: "a/b?x=1" gives "a/b", and a URL without "?" is kept whole.
        val defaultUrl = sectionUrl?.let { it.substringBefore("?", it) }
        // A loaded root feed applies the source at once; otherwise initRootFeed gets a listener
        // holding the template and trimmed URL.
        if (RootFeedManager.getInstance().rootFeedItems != null) {
            applySectionSource(template, defaultUrl)
        } else {
            RootFeedManager.getInstance().initRootFeed(BriefRootFeedListener(this, template, defaultUrl))
        }
    }

    fun updateChromeVisibility() {
        // Page 1 always hides the toolbar and enables immersive mode without flipping the flag.
        if (getBinding().pager.currentItem == 1) {
            ((hostContext as HostActivity)
                .toolbar!!
                .setVisibility(View.GONE))
            (hostContext as ETActivity).setImmersiveMode(true)
        } else {
            val _hostContext = hostContext as HostActivity
            // A true flag hides the toolbar and a false one shows it. Immersive mode follows the
            // flag only after data has loaded, and the flip below makes the next call do the
            // opposite.
            if (isChromeVisible) {
                (_hostContext
                    .toolbar!!
                    .setVisibility(View.GONE))
            } else {
                (_hostContext
                    .toolbar!!
                    .setVisibility(View.VISIBLE))
            }
            if (dataLoaded) {
                (hostContext as ETActivity).setImmersiveMode(isChromeVisible)
            }
            isChromeVisible = !isChromeVisible
            // Sections not named "Quick Reads" (case ignored) end in immersive mode whatever the
            // flag is.
            if (sectionItem != null && !sectionItem!!.name.equals("Quick Reads", ignoreCase = true)) {
                (hostContext as ETActivity).setImmersiveMode(true)
            }
        }
        (hostContext as HostActivity).hideActionButtons()
    }

    fun handleBackPress(): Boolean {
        val currentItem: Int = getBinding().pager.currentItem
        // Past page 0, back returns to page 0, resets the adapter's pages and is consumed. On page
        // 0 the toolbar is shown and false hands the press back to the caller.
        if (currentItem > 0) {
            getBinding().pager.currentItem = 0
            if (pagerAdapter != null) {
                pagerAdapter?.resetPages()
            }
            return true
        }
        (hostContext as HostActivity).toolbar!!.visibility =  View.VISIBLE
        return false

    }

    fun showCoachmarkBlur(isProfile: Boolean){
        // With the feature flag off, only the blur background is set, and the coachmark keeps its
        // current visibility.
        if (!FeatureFlags.getBooleanValue("qr_coachmark_blur_enabled")) {
            getBinding().blurView.setBackgroundColor(hostContext.getColor(R.color.color_b3fff3f0_cc000000))
            return
        }
        val coachmarkView = getBinding().coachmarkView
        // The profile task runs in coroutineScope, so destroying the view cancels it; otherwise
        // the coachmark is hidden.
        if (isProfile) {
            val ta = SuspendTask5(this, coachmarkView, null, 28)
            CoroutineLauncher.launch(coroutineScope, null, null, ta, 3)
        } else {
            coachmarkView.visibility = View.GONE
        }
    }

    fun getBinding(): BriefBinding {
        return bindingHolder.value as BriefBinding
    }
}
