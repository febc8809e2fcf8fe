/*
 * Hosts a MarketSectionFragment inside the markets home screen. onCreateView inflates the binding
 * once and sets created for that call only. onViewCreated then, in that case, records a screen
 * view, builds the section once and places it in dataContainer. The section is refreshed with
 * refresh(true) after an OK stock filter result, any activity result, any login result, or a
 * change in subscription state seen in onResume. The section signals completion through
 * marketDataListener, which stops the swipe spinner. onDestroy releases the section's listener and
 * drops the section.
 */
package com.et.reader.market.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.util.HashMap
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.activities.databinding.FragmentMarketHomeBinding
import unnamed.MarketSectionFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utility
import unnamed.TalsanoUtils
import unnamed.TopStripView

class MarketHomeFragment : BaseFragment() {
    /**
     * Any result from this launcher, OK or not, refreshes the section.
     */
    private val loginLauncher: ActivityResultLauncher<Intent>
    private lateinit var binding: FragmentMarketHomeBinding
    /**
     * Null until onViewCreated builds it and again after onDestroy; every refresh path skips it
     * while null.
     */
    private var contentView: MarketSectionFragment? = null

    /**
     * Launched by the dashboard's global filter. HomeEquityFilterActivity stores the chosen filter
     * itself, so an OK result only reloads the section.
     */
    val stockFilterResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                contentView?.refresh(true)
            }
        }
    /**
     * True only during a view creation in which the binding was inflated; it gates the setup in
     * onViewCreated.
     */
    private var created = false
    /**
     * Last known subscription state; set in init and compared again in onResume.
     */
    private var subscribed: Boolean
    private val marketDataListener = object : MarketDataListener {
        override fun onRefreshComplete() {
            // Completion may arrive before the binding is inflated, when reading the lateinit
            // property would throw.
            if (this@MarketHomeFragment::binding.isInitialized) {
                binding.swipeRefresh.setRefreshing(false)
            }
        }
    }

    override fun updateTopStripVisibility(visible: Boolean) {
        if (visible) {
            binding.setShowStickyNudge(true)
            // The holder is emptied first, so repeated calls replace the strip instead of stacking
            // copies.
            binding.flStickyTopNudge.removeAllViews()
            binding.flStickyTopNudge.addView(TopStripView(hostContext, "MarketsHomePage").getPopulateView())
            return
        }
        binding.setShowStickyNudge(false)
    }

    override fun initViews() {

    }

    override fun updateToolbarState() {
        super.updateToolbarState()
        // The host must be a BaseActivity, or this cast throws.
        val activity: BaseActivity = hostContext as BaseActivity
        activity.setToolbarState(false)
        activity.setToolbarTitle("Markets", false)
        activity.setToolbarBackButtonEnabled(false)
    }

    /**
     * Refreshes for every request and result code, not only for specific requests.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val child = contentView
        if (child != null) {
            child.refresh(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reset on each call, so a recreated view that reuses the binding skips the setup in
        // onViewCreated and keeps the section already inside it.
        created = false
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_market_home,
                container,
                false,
                null
            )
            // Screen tracking fires only when the binding is first inflated.
            TalsanoUtils.trackScreenView("Mercury_HomePage")
            com.et.reader.manager.SDKManager.instance?.sendClarityEvent("Mercury_HomePage")
            created = true
        }
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        val section = contentView
        if (section != null) {
            section.releaseListener()
        }
        contentView = null
    }

    override fun onRefresh() {

    }

    override fun onResume() {
        super.onResume()
        val prev = subscribed
        PrimeHelper.getInstance()
        // The section is refreshed only when the subscription state has changed since the last
        // check; the new state is then stored.
        if (prev != SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) {
            PrimeHelper.getInstance()
            subscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
            val contentView = contentView
            if (contentView != null) {
                contentView.refresh(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (created) {

            val section = sectionItem
            if (section != null) {
                val sectionName = section.name
                var parentSection = sectionItem?.ga
                // The section's ga value is used when present; otherwise the navigation control's
                // value is kept. Either way it is written back, and the `!!` throws if
                // navigationControl is null.
                if (TextUtils.isEmpty(parentSection)) {
                    parentSection = navigationControl!!.parentSection
                }
                navigationControl!!.parentSection = parentSection

                val eventProperties =
                    GADimensions.getCommonGADimension(true, "Market Home Fragment")
                val contentParams =
                    AnalyticsParams.buildContentParams<String>("Market Home Fragment_" + sectionName)
                val streamProps =
                    Utility.buildAnalyticsParams(
                        sectionName,
                        "Market Home Fragment",
                        parentSection, navigationControl!!.clickStreamProperties
                    )
                val eventParams = streamProps.also { ClickStreamCustomDimension.setCommonProperties(it) }
                val screenEvent = AnalyticsScreenViewModel(
                    parentSection,
                    eventProperties as HashMap<String, String>, contentParams, eventParams
                )
                trackScreenView(screenEvent, AnalyticsTarget.GA_SELDELIX)
            }

            // The section is built once; the scroll listener and navigation control are set before
            // reload.
            if (contentView == null) {
                contentView = MarketSectionFragment(hostContext, sectionItem, marketDataListener)
                contentView!!.attachScrollListener()
                contentView!!.setNavigationControl(navigationControl)
                contentView!!.reload()
            }
            // The container is emptied first, so it holds only the section view.
            binding.dataContainer.removeAllViews()
            binding.dataContainer.addView(contentView)
        }
    }

    companion object {
        const val initialValue = 0
    }

    init {
        // registerForActivityResult must be called before the fragment reaches the created state,
        // which is why both launchers are registered during construction.
        loginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                contentView?.refresh(true)
            }
        PrimeHelper.getInstance()
        subscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
    }
}
