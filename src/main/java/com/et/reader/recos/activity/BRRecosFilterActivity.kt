package com.et.reader.recos.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.recos.model.Indices
import com.et.reader.recos.model.NseBse
import com.et.reader.activities.databinding.ActivityBrRecosFilterBinding
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppConfigManager
import unnamed.CompatHelpers
import unnamed.BaseTouchHandler
import com.et.reader.recos.viewmodels.BRRecosFilterVM
import unnamed.ClickHandler2
import unnamed.ClickListenerSetup
import unnamed.CodecFormat
import unnamed.CompanyClickHandler
import com.et.reader.base.Exchange
import com.et.reader.ETApp
import unnamed.FetchFiltersAction
import unnamed.FilterObserver
import com.et.reader.recos.activity.NseBseFilter as FilterSelection
import unnamed.HostActivity
import unnamed.IndicesSelectionState
import unnamed.MarketDataType
import unnamed.ObserverWrapper2
import unnamed.StringFormatter
import androidx.lifecycle.ViewModelProvider

/**
 * Returns a FilterSelection under "filter_data" with RESULT_OK, or RESULT_CANCELED when there is
 * no URL or no usable selection.
 */
class BRRecosFilterActivity : HostActivity() {
    private lateinit var brRecosFilterVM: BRRecosFilterVM
    var exchange = Exchange.NSE
    lateinit var binding: ActivityBrRecosFilterBinding
    var selectedItems = ArrayList<Any>()
    var indicesList = ArrayList<Indices>()
    var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppConfigManager.getInstance().configure(this, MarketDataType.MARKET_DATA)

        binding = ActivityBrRecosFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        brRecosFilterVM = ViewModelProvider(this).get(BRRecosFilterVM::class.java)

        setSupportActionBar(binding.toolbar)
        val upArrow = getDrawable(R.drawable.ic_back)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setHomeAsUpIndicator(upArrow)
        }

        binding.indicesState = IndicesSelectionState(CodecFormat(this))
        binding.filterTitleAdapter =
            CompanyClickHandler(ClickHandler2(this, 5))
        binding.clickListenerSetup = ClickListenerSetup(this, 0)

        brRecosFilterVM.watchListCompanyLiveData.observe(
            this,
            ObserverWrapper2(
                1,
                FilterObserver(this, 1)
            )
        )

        val filterUrl = intent?.getStringExtra("filterUrl")
        val realfurl = StringFormatter.concat(filterUrl, "&mostrecent=false")

        val fUpd = intent?.getIntExtra("fu_upd", 0) ?: 0
        // TextUtils.isEmpty is true for null as well as empty. The activity closes before any
        // fetch starts or any request observer is registered.
        if (TextUtils.isEmpty(realfurl)) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        brRecosFilterVM.startAction(
            FetchFiltersAction(
                brRecosFilterVM,
                realfurl!!,
                fUpd
            )
        )
        brRecosFilterVM.filterLiveData.observe(
            this,
            ObserverWrapper2(
                1,
                FilterObserver(this, 0)
            )
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity but is still passed to super, whose result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        //if Dark mode is enabled change StatusBarColor
        if (ETApp.isDarkMode) {
            // Dark mode colours both the toolbar and the status bar. Light mode sets only the
            // status bar.
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.color_ffded4_352a2a))
            val window = window
            window?.statusBarColor = getColor(R.color.color_ffded4_352a2a)
        } else {
            window?.statusBarColor = getActivityContext().getColor(R.color.color_toolbar_bg)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        @JvmStatic
        fun applyFilter(activity: BRRecosFilterActivity) {
            // An index past the list, such as an empty list before filters load, returns without
            // setting a result.
            if (activity.currentIndex >= activity.indicesList.size) return
            val indices = activity.indicesList[activity.currentIndex]
            // Index-type filters need a chosen row. A position of -1, an empty item list or
            // missing state cancels the result.
            val indexData = if (BaseTouchHandler.isIndexType(indices)) {
                val indicesState = activity.binding.indicesState
                if (indicesState != null) {
                    val items = indicesState.items
                    if (indicesState.selectedPosition == -1 || items.isEmpty()) null else items[indicesState.selectedPosition]
                } else {
                    null
                }
            } else {
                // Other filter types wrap the indices name with an empty first field.
                NseBse("", indices.name)
            }

            if(indexData == null) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            } else {
                val intent = activity.intent
                val from = intent?.getStringExtra("key_from")

                val intent1 = Intent()
                val filterPairs = ArrayList<String>()
                if (indices.filterType == "index") {
                    filterPairs.add(indexData.getIndexId())
                    val filterSelection =
                        FilterSelection(indexData, activity.exchange, indices.filterType, filterPairs)
                    intent1.putExtra("filter_data", filterSelection)
                    activity.setResult(Activity.RESULT_OK, intent1)
                    activity.finish()
                } else if (indices.filterType == "company") {
                    // Company filters neither set a result nor finish here. They start a load
                    // through the view model. Names are matched ignoring case, and any other name
                    // does nothing.
                    if ("Watchlist".equals(indices.name, ignoreCase = true)) {
                        activity.brRecosFilterVM.fetchCompanyInWatchlistDB(activity.baseContext)
                    } else if ("Most Recent".equals(indices.name, ignoreCase = true)) {
                        activity.brRecosFilterVM.fetchLastVisitedDB(activity.baseContext)
                    }
                } else {
                    // A null filterType becomes "" here. filterPairs stays empty outside the index
                    // branch.
                    val filterSelection =
                        FilterSelection(
                            indexData,
                            activity.exchange,
                            indices.filterType ?: "",
                            filterPairs
                        )
                    intent1.putExtra("filter_data", filterSelection)
                    activity.setResult(Activity.RESULT_OK, intent1)
                    activity.finish()
                }
                // finish() does not end this method. Analytics is sent for every non-null
                // selection, including the company branch.
                if ("Corporate Announcements".equals(from, ignoreCase = true)) {
                    val gaEvent = CompatHelpers.concatFive(activity.exchange.name, "-", indices.name, "-", indexData.getName())
                    AnalyticsTracker2.track(
                        "AOS Corp - Announcement",
                        "Sort-Index-FilterOption",
                        gaEvent,
                        GADimensions.getAnnouncementGaDimension("", activity.baseContext),
                        AnalyticsTarget.GA_SELDELIX
                    )
                } else {
                    // The label has the form "NSE-<indices name>-<selected name>".
                    val gaEvent =  if (activity.exchange == Exchange.NSE) {
                        CompatHelpers.concatFour("NSE-", indices.name, "-", indexData.getName())
                    } else {
                        CompatHelpers.concatFour("BSE-", indices.name, "-", indexData.getName())
                    }

                    AnalyticsTracker2.track(
                        "AOS Global Filter Engagement",
                        "Sort-Index-FilterOption",
                        gaEvent,
                        GADimensions.getGlobalFilterPageGaDimension("", activity.baseContext, null),
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
            }
        }
    }
}
