/*
 * Shows a newsletter page inside an in-app web view and reports a screen view when the fragment
 * becomes visible. onViewCreated sets up the retry listener and calls loadNewsLetter. That method
 * either builds a fresh web view from the feed-configured URL or marks the binding's error state,
 * and the retry button calls it again. The binding and the current web view are shared state
 * across repeated loads.
 */
package com.et.reader.myet.view.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.et.reader.models.GADimensions
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionItem
import unnamed.AnalyticsTracker2
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AppUtilities
import unnamed.FeedConfigRepository
import unnamed.InAppWebView
import com.et.reader.activities.databinding.FragmentMyNewsLetterBinding as LinearBindingBase
import com.et.reader.interfaces.OnRetryPageRefreshListener
import unnamed.AppPreferences
import com.et.reader.util.Utility

class NewsLetterFragment : Fragment() {

    /**
     * Inflated on first access through requireContext, so it must not be touched before the
     * fragment is attached. The same binding and root then serve every load and every onCreateView
     * call.
     */
    val stateLayout: LinearBindingBase by lazy {

        LinearBindingBase.inflate(LayoutInflater.from(requireContext()))
    }

    var sectionItem: SectionItem? = null
    /**
     * Holds the web view currently in the container so the next load can remove it; only this
     * class can replace it.
     */
    var newsLetterView: InAppWebView? = null
        private set

    /**
     * Offline, only the binding's status and error type change, and any existing web view stays in
     * place. Online, the URL comes from the root feed items when they exist, otherwise from a
     * fixed fallback address.
     */
    fun loadNewsLetter() {
        val prefs: SharedPreferences = AppPreferences.prefs
        if (AppUtilities.isNetworkConnected(context)) {
            stateLayout.fetchStatus = 1
            val rootFeedItems: RootFeedItems? = FeedConfigRepository.instance.getRootFeedItems()
            val newsLetterURL = if (rootFeedItems != null) {
                rootFeedItems.newsLetterBrowseUrl
                rootFeedItems.newsLetterBrowseUrl
            } else {
                "https://m.dailynews.example/subscription"
            }
            // Removing the old web view first keeps repeated retries from stacking several pages
            // in the container.
            newsLetterView?.let { stateLayout.newsLetterContainer.removeView(it) }
            newsLetterView = InAppWebView(
                context,
                newsLetterURL
            ).apply {
                setCookies(AppUtilities.getWebViewParams() as ArrayList<String>)
                // Passes the fragment's section item into the web view before initViews runs, so
                // it is available during setup.
                this.sectionItem = this@NewsLetterFragment.sectionItem
                initViews()
            }

            stateLayout.newsLetterContainer.addView(newsLetterView)
            return
        }
        stateLayout.fetchStatus = 2
        stateLayout.errorType = "error"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return stateLayout.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Retry reruns the whole load, including the network check.
        stateLayout.setRetryClickListener(object : OnRetryPageRefreshListener {
            override fun onRetryClick(view: View) {
                loadNewsLetter()
            }
        })
        loadNewsLetter()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Skipped when the section item is null or its GA value is null or empty, so no screen
            // event is sent in those cases.
            if (!this.sectionItem?.getGA().isNullOrEmpty()) {
                // A null section item or dn becomes an empty string here.
                val dn = sectionItem?.dn ?: ""
                val ga = sectionItem?.getGA() ?: ""
                val props = Utility.buildAnalyticsParamsWithFlag("myet", dn, ga, true, null)
                com.et.reader.analytics.ClickStreamCustomDimension.setCommonProperties(props)
                com.et.reader.analytics.ClickStreamCustomDimension.setCdpMonetization(props, false)
                val event = AnalyticsScreenViewModel(
                    sectionItem?.getGA(),
                    GADimensions.getMyETGaDimension(true) as HashMap<String, String>,
                    AnalyticsParams.buildContentParams(""),
                    props
                )
                AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX)
            }
        }
    }

    companion object {
        private const val ARG_SHOW_BOTTOM_NAVIGATION = "show_bottom_navigation"

        @JvmStatic
        fun newInstance(sectionItem: SectionItem?, showBottomNavigation: Boolean): NewsLetterFragment {
            // The section item is set directly on the instance, while only the bottom navigation
            // flag goes into the arguments bundle.
            val fragment = NewsLetterFragment()
            fragment.sectionItem = sectionItem
            val args = Bundle()
            args.putBoolean(ARG_SHOW_BOTTOM_NAVIGATION, showBottomNavigation)
            fragment.arguments = args
            return fragment
        }
    }
}
