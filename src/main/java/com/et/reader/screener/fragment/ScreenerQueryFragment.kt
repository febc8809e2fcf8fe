/*
 * Shows a screener's advanced query as read-only text and closes on apply or on the cancel menu
 * item. It logs a screen view when the view is created, and logs an interest event on apply before
 * closing. The caller must set complexQuery and screenerName before onViewCreated, because the
 * query text is rendered only then. selectedOption stays "Yes" unless a caller changes it.
 */
package com.et.reader.screener.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ScreenerQueryFragmentBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.base.filterNotNullValues
import com.et.reader.fragments.BaseFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.screener.viewmodel.ScreenerParticularsViewModel
import com.et.reader.util.Utility

class ScreenerQueryFragment : BaseFragment() {

    /**
     * Created lazily from layoutInflater on first use, so onCreateView returns the same root view
     * each time it runs.
     */
    private val binding by lazy { ScreenerQueryFragmentBinding.inflate(layoutInflater) }
    lateinit var viewModel: ScreenerParticularsViewModel

    /**
     * Sent as the event label when apply is clicked. Nothing in this class changes it from its
     * default.
     */
    var selectedOption = "Yes"
    /**
     * Read only once, in populateView during onViewCreated, so later assignments don't update the
     * shown text.
     */
    var complexQuery = ""
    /**
     * Used only in the apply click event's dimensions. The screen view passes an empty name
     * instead.
     */
    var screenerName = ""


    override fun initUiFirstTime() {

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Only the cancel item is handled; it returns true so the menu event counts as consumed. Other
     * items fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_cancel ->
            {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment; no other shown method reads it.
        viewModel = ViewModelProvider(this).get(ScreenerParticularsViewModel::class.java)
        // The screen view is logged before the query text is filled in and the apply listener is
        // attached.
        trackAnalytics()
        populateView()
        initListeners()
    }


    override fun onRefresh() {

    }

    private fun initListeners()
    {
        binding.applyBtn.setOnClickListener()
        {
            AnalyticsTracker.getInstance()
                .trackEvent(
                    "AOS Screener Clicks",
                    "Screener-Advance Query-Interest",
                    selectedOption,
                    GADimensions.getScreenerGaDimension(
                        "screener-advance-query",
                        screenerName,
                        "screener-detail"
                    ),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            onBackPressed()
        }
    }

    private fun populateView()
    {
        // Leading and trailing whitespace is dropped, so "  PE > 10 " is shown as "PE > 10".
        binding.tvQuery.text = complexQuery.trim()
    }

    private fun trackAnalytics()
    {
        // The dimensions here use an empty screener name, and filterNotNullValues removes null
        // entries from the map before it is passed on.
        val model = AnalyticsScreenViewModel(
            "main/screener/screener-advance-query",
            GADimensions.getScreenerGaDimension(
                "screener-advance-query",
                "",
                "screener-detail"
            ).filterNotNullValues(),
            null, AnalyticsUtil.getMarketCDPProperties(Utility.createMapForClickStream("screener-detail", "screener-advance-query", "main/screener/screener-advance-query"))
            , null, FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(
                "screener",
                "screener-detail"
            )
        )
        AnalyticsTracker.getInstance().trackScreenView(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Casting mContext requires the host to be a BaseActivity, or a ClassCastException is thrown.
     */
    override fun setActionBar() {
        super.setActionBar()
        (mContext as BaseActivity).setToolbarBackButtonEnabled(true)
        (mContext as BaseActivity).setToolbarTitle(getString(R.string.manage_filter))
    }



}
