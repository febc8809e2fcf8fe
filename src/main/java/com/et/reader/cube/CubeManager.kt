/*
 * Runs a rotating cube ad pager and a periodically refreshed market benchmark value as one
 * process-wide singleton. init checks eligibility, then fetches the market feed and the cube feed
 * on an IO coroutine scope. The cube result is bound on the main thread, which builds the adapter
 * and starts a main-looper handler that turns the page every `delay` ms, while a second handler
 * reloads the market data every `marketFeedDelay` ms. Pager, adapter, faces and both handlers are
 * shared fields, so the pause, resume and stop calls act on whatever init last set up.
 */
package com.et.reader.cube

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.et.networking.NetworkClient
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.ads.AdHelper
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.ads.listeners.Interfaces.AdViewListener
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.AdManager
import com.et.reader.models.AdFeedItems
import com.et.reader.models.MarketLiveData
import com.et.reader.network.NetworkApiInterface
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvevel.colombia.android.service.ColombiaAdManager

import kotlinx.coroutines.CoroutineScope

object CubeManager {
    /**
     * One API client serves both the cube feed and the market feed requests.
     */
    val cubeApi = NetworkClient().createApiService(NetworkApiInterface::class.java)
    /**
     * Launched work runs on IO, and any result that touches views is switched to Main explicitly
     * with withContext.
     */
    private val managerScope = CoroutineScope(Dispatchers.IO)

    /**
     * Set only when the feed returns a non-empty faces list, and reused by showCubeForSection to
     * rebind the adapter.
     */
    private var facesArrayList: ArrayList<CubeFeedModel.Faces>? = null
    private var mCubePager: ViewPager? = null
    private var adapter: CubePagerAdapter? = null
    private var cubeHandler: Handler? = null
    /**
     * Milliseconds between page turns; a feed timer given in seconds replaces it, so a timer of
     * "8" gives 8000.
     */
    private var delay = 5000
    /**
     * Milliseconds between market refreshes; the feed's marketTimer replaces it in the same way,
     * so "30" gives 30000.
     */
    private var marketFeedDelay = 20000
    private var marketFeedHandler: Handler? = null
    /**
     * Filled lazily by isCurrentCityEligibleForCubeAds and cleared by resetCityList.
     */
    private var eligibleCityList: List<String>? = null
    private var colombiaAdManager: ColombiaAdManager? = null
    /**
     * First entry of the last successfully parsed market feed; it keeps its previous value when a
     * refresh fails or lacks the expected wrapper.
     */
    var benchMarkItem: MarketLiveData? = null

    /**
     * Does nothing unless isCubeShown passes; an existing market handler and ad manager are reused
     * rather than recreated.
     */
    fun init(context: Context, cubePager: ViewPager) {
        if (isCubeShown(context)) {
            mCubePager = cubePager
            // The ad manager is taken only once, from the first BaseActivity context that reaches
            // this point.
            if (colombiaAdManager == null && context is BaseActivity) {
                colombiaAdManager = context.colombiaAdManager
            }

            if (marketFeedHandler == null) {
                marketFeedHandler = Handler(Looper.getMainLooper())
            }

            // Both loads are asynchronous, so the refresh scheduled below uses the marketFeedDelay
            // current at this moment, which may still be the 20000 default.
            loadMarketFeed()

            loadCubeFeed(context)

            marketFeedHandler?.postDelayed(marketFeedRunnable, marketFeedDelay.toLong())
        }
    }

    //////// CUBE AD ///////////
    /**
     * Function to show/hide the cube manually
     * @param context
     * @param show
     */
    fun toggleCubeVisibility(context: Context, show: Boolean) {
        if (context is BaseActivity)
            context.setCubeVisibility(show)
    }


    fun startCubeForUser(context: Context) {
        if (context is BaseActivity)
            context.initCube()
    }

    /**
     * Stops only when isCubeShown is now false, for example after the cancel flag or the setting
     * has been turned off.
     */
    fun stopCubeForUser(context: Context) {
        if (!isCubeShown(context))
            stopCube(context)
    }

    fun resumeCubeHandler() {
        // Removing before posting keeps at most one pending callback per runnable, so repeated
        // resumes do not stack timers; with null handlers this does nothing.
        cubeHandler?.removeCallbacks(cubeRunnable)
        cubeHandler?.postDelayed(cubeRunnable, delay.toLong())

        marketFeedHandler?.removeCallbacks(marketFeedRunnable)
        marketFeedHandler?.postDelayed(marketFeedRunnable, marketFeedDelay.toLong())
    }

    fun pauseCubeHandler() {
        cubeHandler?.removeCallbacks(cubeRunnable)
        marketFeedHandler?.removeCallbacks(marketFeedRunnable)
    }

    fun isCubeVisible(context: Context): Boolean {
        return context is BaseActivity && context.cubeContainer?.visibility == View.VISIBLE
    }

    fun setCubeCancelledByUserForSession(context: Context, cubeCancelled: Boolean) {
        // Stored in shared preferences under this key; isCubeShown and shouldShowCubeOnSection
        // read it back.
        Utils.addBooleanToSharedPref(context, "IS_CUBE_CANCELLED_BY_USER", cubeCancelled)
    }

    fun resetCityList() {
        eligibleCityList = null
    }

    fun isCubeCancelledByUserForSession(context: Context): Boolean {
        return Utils.getBooleanDataFromSharedPref(context, "IS_CUBE_CANCELLED_BY_USER", false)
    }

    fun isCurrentCityEligibleForCubeAds(): Boolean {
        // An empty or null cache is fetched again on every call until a non-empty list is
        // returned.
        if (eligibleCityList.isNullOrEmpty())
            eligibleCityList = Utility.getEligibleCityForCubeAd()

        val cityFromLocationAPI = RootFeedManager.getInstance().getCityFromLocationAPI()

        // With an unknown city or no city list the result is true; with a list of "A" and "B" and
        // a city of "C" it is false.
        return if (!TextUtils.isEmpty(cityFromLocationAPI) && eligibleCityList != null && !eligibleCityList.isNullOrEmpty())
            eligibleCityList?.contains(cityFromLocationAPI) ?: true
        else
            true
    }

    fun enableCubeFromSetting(context: Context) {
        Utils.addBooleanToSharedPref(context, "IS_CUBE_ENABLE", true)
        if (context is BaseActivity)
            context.initCube()
    }

    fun disableCubeFromSetting(context: Context) {
        Utils.addBooleanToSharedPref(context, "IS_CUBE_ENABLE", false)
        // Besides saving the flag, this nulls both handlers and hides the cube at once.
        stopCube(context)
    }

    fun isCubeEnableFromSetting(context: Context): Boolean {
        return Utils.getBooleanDataFromSharedPref(context, "IS_CUBE_ENABLE", true)
    }

    fun hideCubeForSection(context: Context) {
        toggleCubeVisibility(context, false)
        pauseCubeHandler()
    }

    /**
     * With no adapter yet, only visibility and the timers change.
     */
    fun showCubeForSection(context: Context, mapAdsKey: HashMap<String, String>?) {
        toggleCubeVisibility(context, true)
        resumeCubeHandler()
        if (adapter != null) {
            val oldAdKeyMap = adapter?.getMapAdsKey()
            // Compares maps by equals, so rebinding happens only for a non-null map whose entries
            // differ from the adapter's current one.
            if (mapAdsKey != null && mapAdsKey != oldAdKeyMap) {
                if (facesArrayList != null) {
                    adapter?.setFacesArrayList(facesArrayList!!)
                }
                adapter?.setMapAdsKey(mapAdsKey)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun stopCube(context: Context) {
        stopCubeHandler(context)
    }

    /**
     * Nulling the handlers makes resumeCubeHandler a no-op until init recreates the market handler
     * and bindCubeFaces recreates the cube handler.
     */
    private fun stopCubeHandler(mContext: Context) {
        pauseCubeHandler()
        cubeHandler = null
        marketFeedHandler = null
        if (mContext is BaseActivity) {
            mContext.setCubeVisibility(false)
        }
    }

    private fun loadCubeFeed(mContext: Context) {
        val cubeDataAPI = RootFeedManager.getInstance().cubeDataAPI
        if (cubeDataAPI.isNullOrEmpty()) return

        managerScope.launch {
            try {
                var response = cubeApi.getCubeFeed(cubeDataAPI)
                // Timers are parsed as whole seconds; a non-numeric value throws
                // NumberFormatException, which the catch below swallows, so the faces are then not
                // bound.
                if (!TextUtils.isEmpty(response.timer)) {
                    delay = response.timer.toInt() * 1000
                }
                if (!TextUtils.isEmpty(response.marketTimer)) {
                    marketFeedDelay = response.marketTimer.toInt() * 1000
                }
                
                // The delays are updated before binding, so the first page turn posted in
                // bindCubeFaces already uses the feed's timer.
                response.faces?.let { faces ->
                    if (faces.isNotEmpty()) {
                        facesArrayList = response.faces
                        withContext(Dispatchers.Main) {
                            bindCubeFaces(mContext, facesArrayList!!)
                        }
                    }
                }
            } catch (e: Exception) {
                // Feed errors are ignored; the cube is simply not shown
            }
        }
    }

    fun isEligibleToShowCubeAd(): Boolean {
        // Needs the remote cube switch plus either an eligible city or section-wise display.
        return RootFeedManager.getInstance().isCubeEnabled() && (isCurrentCityEligibleForCubeAds() || shouldHandleSectionWiseCubeDisplay())
    }

    fun shouldHandleSectionWiseCubeDisplay(): Boolean {
        if (!RootFeedManager.getInstance().isCubeEnabled())
            return false

        // Missing feed items or cube data count as false; otherwise the sectionWise value goes
        // through Utils.getBoolean.
        return RootFeedManager.getInstance().getAdFeedItems()?.cubeData?.let { Utils.getBoolean(it.sectionWise) } ?: false
    }

    /**
     * Runs on the main thread and creates a fresh adapter on each call, replacing the pager's
     * previous one.
     */
    private fun bindCubeFaces(mContext: Context, facesArrayList: ArrayList<CubeFeedModel.Faces>) {
        if (cubeHandler == null) {
            cubeHandler = Handler(Looper.getMainLooper())
        }
        adapter = CubePagerAdapter(mContext, facesArrayList)

        // Swap the pager's scroller so each page turn animates over one second
        try {
            val viewpager = ViewPager::class.java
            // Reflection on the pager's private scroller field; if it cannot be found or set, the
            // error is printed and the pager keeps its default scroll speed.
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.setAccessible(true)
            val mScroller = CubeScroller(mContext)
            mScroller.setDuration(1000)
            scroller.set(mCubePager, mScroller)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        mCubePager?.setPageTransformer(true, CubeTransformation())
        mCubePager?.setAdapter(adapter)

        // Clears any earlier pending turn so a rebind restarts the rotation from a full delay.
        cubeHandler?.removeCallbacks(cubeRunnable)
        cubeHandler?.postDelayed(cubeRunnable, delay.toLong())

        /*If current fragment is ArticleHolderFragment, it decides whether the cube is shown. */
        if (mContext is BaseActivity) {
            val currentFragment = mContext.getCurrentFragment()
            if (currentFragment is ArticleHolderFragment) {
                mContext.setCubeVisibility(currentFragment.isCubeEnabledToShow())
            } else {
                mContext.setCubeVisibility(true)
            }
        }
    }

    /**
     * Reposts itself, so a single post keeps the rotation going until its callbacks are removed or
     * cubeHandler becomes null; each tick requests the next item with a smooth scroll that the
     * page transformer animates.
     */
    private val cubeRunnable = object : Runnable {
        override fun run() {
            if (mCubePager != null) {
                val currentPage = mCubePager!!.getCurrentItem()
                mCubePager!!.setCurrentItem(currentPage + 1, true)
                cubeHandler?.postDelayed(this, delay.toLong())
            }
        }
    }

    /**
     * loadMarketFeed returns as soon as it launches, so the next post is scheduled without waiting
     * for the request to finish.
     */
    private val marketFeedRunnable = object : Runnable {
        override fun run() {
            loadMarketFeed()
            marketFeedHandler?.postDelayed(this, marketFeedDelay.toLong())
        }
    }

    private fun loadMarketFeed() {
        managerScope.launch {
            try {
                val data = cubeApi.getMarketFeed("https://feeds.marketdata.example/homepagedatanew.json")
                // A payload such as marketlivedata([{..},{..}]) yields the text between the first
                // opening marker and the last closing parenthesis; Gson errors land in the catch.
                if (data.isNotEmpty() && data.length > 0 && data.contains("marketlivedata")) {
                    // The feed wraps the JSON list as marketlivedata(...)
                    val details = data.substringAfter("marketlivedata(").substringBeforeLast(")")
                    val liveData: List<MarketLiveData?> = Gson().fromJson(
                        details,
                        object : TypeToken<List<MarketLiveData>>() {}.type
                    )
                    benchMarkItem = liveData.firstOrNull()
                }
            } catch (e: Exception) {
                // Feed errors are ignored; the next scheduled refresh tries again
            }
        }
    }

    ////////////////// CUBE AD   //////////////

    /////////////////SECTION WISE CUBE AD SETTINGS////////////////
    fun isCubeShown(context: Context): Boolean {
        // Every condition must hold; the cancel flag and the setting come from shared preferences,
        // the others from the remote feed and subscription state.
        return isEligibleToShowCubeAd() && isCubeEnableFromSetting(context) && isINDRegion()
                && !RootFeedManager.getInstance().isAdFreeEnabled && isCubeEnabledForPrimeUser(RootFeedManager.getInstance().getAdFeedItems()) && !isCubeCancelledByUserForSession(context)
    }

    fun shouldShowCubeOnSection(context: Context): Boolean {
        // Same checks as isCubeShown, except the section-wise flag replaces the city or section
        // eligibility test.
        return shouldHandleSectionWiseCubeDisplay() && isCubeEnableFromSetting(context) && isINDRegion()
                && !RootFeedManager.getInstance().isAdFreeEnabled && isCubeEnabledForPrimeUser(RootFeedManager.getInstance().getAdFeedItems()) && !isCubeCancelledByUserForSession(context)
    }

    private fun isCubeEnabledForPrimeUser(model: AdFeedItems?): Boolean {
        // Only a logged-in, subscribed user with a prime ad configuration can be excluded, and
        // only when showCubeAd is exactly "0".
        return if (Utils.isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed && model != null && model.primeUserAdConfiguration != null)
            "0" != model.primeUserAdConfiguration?.showCubeAd
        else
            true
    }

    /**
     * Compares the country reported by the feed with "IN", ignoring case.
     */
    fun isINDRegion() = "IN".equals(RootFeedManager.getInstance().countryFromAPI, true)

    fun loadTopAd(context: Context, adView: ViewGroup, adUrl: String) {
        // Skips loading while the cube is hidden or the URL is empty; a loaded view is appended to
        // adView, and failures are ignored.
        if (!TextUtils.isEmpty(adUrl) && isCubeVisible(context)) {
            // The non-null assertion below throws if getAdConfig returns null.
            val adObject = AdManager.getInstance().getAdConfig(context, "cube", adUrl, null,
                    false, true, "CubeTopAd", null, getCubeAdSizes30(context),
                    "", null, null, null, false, AdManager.DfpAdType.ATF)
            val adHelper = AdHelper()

            adHelper.loadAd(adObject!!, colombiaAdManager, object : AdViewListener {
                override fun onAdFailed(error: String) {}

                override fun onAdLoaded(adView1: View?) {
                    adView.addView(adView1)
                }
            })

        }
    }

    fun loadFullAd(context: Context, adView: ViewGroup, adUrl: String) {
        // Unlike the top and detail ads, this one loads whether or not the cube is currently
        // visible.
        if (!TextUtils.isEmpty(adUrl)) {
            val adObject = AdManager.getInstance().getAdConfig(context, "cube", adUrl, null,
                    false, true, "CubeFullAd", null, getCubeAdSizes95(context),
                    "", null, null, null, false, AdManager.DfpAdType.ATF)
            val adHelper = AdHelper()
            adHelper.loadAd(adObject!!, colombiaAdManager, object : AdViewListener {
                override fun onAdFailed(error: String) {}

                override fun onAdLoaded(adView1: View?) {
                    adView.addView(adView1)
                }
            })

        }

    }

    fun loadDetailAd(context: Context, adView: ViewGroup, adUrl: String) {
        // Same flow as loadTopAd but with the 65-height ad size and its own ad name.
        if (TextUtils.isEmpty(adUrl) || !isCubeVisible(context)) return
        val adObject = AdManager.getInstance().getAdConfig(context, "cube", adUrl, null,
                false, true, "CubeDetailAd", null, getCubeAdSizes65(context),
                "", null, null, null, false, AdManager.DfpAdType.ATF)
        val adHelper = AdHelper()
        adHelper.loadAd(adObject!!, colombiaAdManager, object : AdViewListener {
            override fun onAdFailed(error: String) {}

            override fun onAdLoaded(adView1: View?) {
                adView.addView(adView1)
            }
        })

    }

    /**
     * True only after a cube feed with a non-empty faces list has been received.
     */
    fun isCubeFacesDataAvailable() = !facesArrayList.isNullOrEmpty()

    private fun getCubeAdSizes30(context: Context): Array<AdSize?> {
        // Builds a single-size array; all three variants share the cube width and differ only in
        // the height resource they read.
        return arrayOfNulls<AdSize>(1).apply {
            this[0] = AdSize(context.resources.getInteger(R.integer.ad_cube_width), context.resources.getInteger(R.integer.ad_cube_height_30))
        }
    }

    private fun getCubeAdSizes95(context: Context): Array<AdSize?> {
        return arrayOfNulls<AdSize>(1).apply {
            this[0] = AdSize(context.resources.getInteger(R.integer.ad_cube_width), context.resources.getInteger(R.integer.ad_cube_height_95))
        }
    }

    private fun getCubeAdSizes65(context: Context): Array<AdSize?> {
        return arrayOfNulls<AdSize>(1).apply {
            this[0] = AdSize(context.resources.getInteger(R.integer.ad_cube_width), context.resources.getInteger(R.integer.ad_cube_height_65))
        }
    }
}
