/*
 * Shows a watchlist home page. It reads a SectionItem and NavigationControl from its arguments,
 * picks a starting duration, and asks WatchlistHomeViewModel to load the feed at the section's
 * defaultUrl, but only when the user is logged in. The view is built once and cached in
 * fragmentView. A ScripComponentView is added inside it and given this fragment as its
 * IScripRequestData, so the component's request comes from the ViewModel and its URL from the
 * section. onViewCreated connects the ViewModel's LiveData and the toolbar clicks to handler
 * objects, and release() forces a reload. Failures go through showError, which stops both progress
 * indicators and switches the binding to its error state.
 */
package com.et.reader.watchlist.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.watchlist.models.WatchlistHomeRequestModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import javax.security.auth.login.LoginException
import unnamed.AnalyticsTarget
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsTracker2
import unnamed.ClickHandler3
import unnamed.Counter2
import com.et.reader.activities.databinding.FragmentWidgetHomeBinding
import unnamed.AnalyticsParams
import unnamed.Releasable6
import unnamed.ResultContract
import com.et.reader.util.Utils.ScripHolderType
import com.et.reader.scrip_view_component.ScripsComponentView as ScripComponentView
import com.et.reader.scrip_view_component.IScripRequestData
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import unnamed.WatchlistHomeCallback
import unnamed.WatchlistRefreshListener
import unnamed.WatchlistToolbarClickListener
import com.et.reader.watchlist.viewmodels.WatchlistHomeViewModel
import com.et.reader.manager.Interfaces.WidgetVisibilityListener

class WatchlistHomeFragment : BaseFragment(), IScripRequestData, WidgetVisibilityListener, Releasable6 {
    /**
     * Inflated lazily with the fragment's own layoutInflater and no parent, not with the inflater
     * passed to onCreateView.
     */
    val binding: FragmentWidgetHomeBinding by lazy { FragmentWidgetHomeBinding.inflate(layoutInflater) }
    val viewModel: WatchlistHomeViewModel by lazy { ViewModelProvider(this).get(WatchlistHomeViewModel::class.java) }
    lateinit var mScriptComponentView: ScripComponentView
    /**
     * This is a field initializer because registerForActivityResult has to be called before the
     * fragment is created.
     */
    val activityResultLauncher =
        registerForActivityResult(ResultContract(1), WatchlistRefreshListener(this))
    private val scrollListener = ClickHandler3(this, 24)
    /**
     * Set only in onCreateView when durations is not empty, so reading it while the section has no
     * durations throws.
     */
    lateinit var defaultDuration: DurationData
    val durations: ArrayList<DurationData> = ArrayList()

    override fun initViews() {}

    override fun getScripRequest(): Any? {
        // Casts whatever the LiveData currently holds, which is null until a request has been set.
        return viewModel.watchlistRequestData.value as WatchlistHomeRequestModel?
    }

    override fun getScripUrl(): String {
        // Falls back to an empty string when there is no section or it has no tu.
        return sectionItem?.tu ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing first keeps the list from holding each duration twice if onCreate runs again on
        // this instance.
        durations.clear()
        sectionItem = arguments?.getSerializable("section") as? SectionItem
        durations.addAll(sectionItem?.duration ?: ArrayList())
        (arguments?.getSerializable("navigation") as? NavigationControl)?.let { this.navigationControl = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        // The view is built only on the first call. Later calls reuse it, and the else branch
        // detaches it from its old parent because a view can be attached to only one parent.
        if (fragmentView == null) {
            fragmentView = binding.root
            binding.lifecycleOwner = viewLifecycleOwner

            //Initializing duration data to Default DurationData
            if (durations.isNotEmpty()) {
                // The section's own default wins. Otherwise the entry at DEFAULT_POSITION is used,
                // so for durations [A, B] with no default the choice is A.
                defaultDuration = if (sectionItem?.defaultDuration != null) {
                    sectionItem?.defaultDuration as DurationData
                } else {
                    durations[DEFAULT_POSITION]
                }

                // The ViewModel gets the duration's id and the binding shows its nm.
                viewModel.onDurationChanged(defaultDuration.id)
                binding.setDuration(defaultDuration.nm)
            }

            // When the user is logged out, nothing is loaded and the page goes straight to the
            // not-logged-in error.
            if (Utils.isUserLoggedIn()) {
                loadWatchlist(false)
            } else {
                showError(LoginException())
            }
            mScriptComponentView = ScripComponentView(this, ScripHolderType.Watchlist)
            mScriptComponentView.apply {
                setIScripRequestDataListener(this@WatchlistHomeFragment)
                setWidgetVisibilityListener(this@WatchlistHomeFragment)
                initView()
            }
            binding.containerScripComponent.addView(mScriptComponentView)
            // Applies the duration and error flags set above right away rather than on the next
            // frame.
            binding.executePendingBindings()
        } else {
            if (fragmentView?.parent != null) {
                (fragmentView?.parent as ViewGroup).removeView(fragmentView)
            }
        }
        // Never null here, because the first branch assigns it and the else branch only runs when
        // it was already set.
        return fragmentView!!
    }

    override fun onRefresh() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the four streams gets its own WatchlistHomeCallback, told apart by the second
        // argument, and all of them stop with the view lifecycle.
        viewModel.isFullScreenLoading().observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<Any?>(WatchlistHomeCallback(this, 0))
        )
        viewModel.getScripViewList().observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<Any?>(WatchlistHomeCallback(this, 1))
        )
        viewModel.getScripViewUpdate().observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<Any?>(WatchlistHomeCallback(this, 2))
        )
        viewModel.showError.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<Any?>(WatchlistHomeCallback(this, 3))
        )
        binding.swipeRefresh.setOnRefreshListener(WatchlistRefreshListener(this))
        binding.tvSort.setOnClickListener(WatchlistToolbarClickListener(this, 0))
        binding.tvFilter.setOnClickListener(WatchlistToolbarClickListener(this, 1))
        binding.ivSettings.setOnClickListener(WatchlistToolbarClickListener(this, 2))
        binding.setRetryClickListener(scrollListener)
        binding.searchAdd.setOnClickListener(WatchlistToolbarClickListener(this, 3))
        // Listens on the parent's FragmentManager for results posted under this key, for as long
        // as this fragment's lifecycle lasts.
        parentFragmentManager.setFragmentResultListener(
            "request_key_update_scrip_view_settings",
            this,
            WatchlistRefreshListener(this)
        )
        trackScreen("main/watchlist/watchlist-stocks", "watchlist-stocks")
    }

    override fun setScripRequest(any: Any?) {
        viewModel.updateWatchlistScripRequest(any)
    }

    // The scrip pages report their visibility here; the home page keeps its own layout state.
    override fun onWidgetVisibilityChanged(visible: Boolean) {}

    /**
     * The error flag is cleared before loading, yet nothing loads if the section or its defaultUrl
     * is null. forceRefresh is passed straight to the ViewModel.
     */
    fun loadWatchlist(forceRefresh: Boolean) {
        if (Utils.isUserLoggedIn()) {
            binding.setShowError(false)
            sectionItem?.let { item ->
                item.defaultUrl?.let { feedUrl ->
                    viewModel.loadWatchlistHomeTab(feedUrl, forceRefresh)
                }
            }
        } else {
            showError(LoginException())
        }
    }

    /**
     * The navigationControl!! throws if the fragment was created without a "navigation" argument.
     * The GA dimensions are cast to HashMap<String, String> for the screen view model.
     */
    fun trackScreen(pageId: String, csPageId: String) {
        val screenName = pageId
        val originalDimensions = GADimensions.getWatchlistGaDimension(csPageId)
        val clickStreamParams = AnalyticsParams.applyScreenDefaults(
            Utility.buildAnalyticsParams("watchlist",
                "watchlist-stocks", pageId, navigationControl!!.clickStreamProperties))
        AnalyticsTracker2.dispatchEvent(
            AnalyticsScreenViewModel(screenName, originalDimensions as HashMap<String, String>, null, clickStreamParams),
            AnalyticsTarget.SELDELIX)
    }

    /**
     * Releasing this page reloads its watchlist with a forced refresh.
     */
    override fun release() {
        loadWatchlist(true)
    }

    fun trackClick(category: String, label: String) {
        val analyticsTracker = AnalyticsTracker2.getInstance()
        AnalyticsTracker2.trackEvent(
            "AOS Watchlist Clicks",
            "Clicks-$category",
            label,
            GADimensions.getWatchlistGaDimension(
                "watchlist-" + sectionItem?.getName()),
            AnalyticsTarget.SELDELIX
        )
    }

    /**
     * Both the swipe spinner and the progress flag are turned off first, so the error never shows
     * over a loading state.
     */
    fun showError(error: Exception) {
        binding.swipeRefresh.isRefreshing = false
        binding.setShowProgress(false)
        when (error) {
            is LoginException -> {
                // Only the login case uses a separate error type, and it also records a
                // not-logged-in screen that includes the section name.
                binding.setErrorType("not_login")
                trackScreen("main/watchlist/watchlist-${sectionItem?.getName()}/not-logged-in",
                    "watchlist-" + sectionItem?.getName())
            }
            is SocketTimeoutException, is UnknownHostException ->
                binding.setErrorType("error")

            is Counter2 ->
                binding.setErrorType("error")

            else ->
                binding.setErrorType("error")
        }
        // The error is shown and the data hidden, whatever the error type.
        binding.setShowError(true)
        binding.setShowData(false)
    }

    companion object {
        /**
         * Index into durations used when the section gives no default duration.
         */
        const val DEFAULT_POSITION = 0

        /** The page for sectionItem, handed the shared navigation; both go in the arguments. */
        @JvmStatic
        fun newInstance(sectionItem: SectionItem, navigationControl: NavigationControl): WatchlistHomeFragment {
            // The keys "section" and "navigation" are the same ones onCreate reads back.
            val fragment = WatchlistHomeFragment()
            val bundle = Bundle()
            bundle.putSerializable("section", sectionItem)
            bundle.putSerializable("navigation", navigationControl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
