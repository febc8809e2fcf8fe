/*
 * Lets the user pick a recommendations filter: a group of indices, plus one NSE or BSE value when
 * that group has values. onCreate loads the filter list from the "filterUrl" extra, and
 * onFiltersLoaded fills the titles and shows the first group's values. A title tap goes through
 * selectIndices, and a value tap, or a tap on a title with no values, goes through applyFilter.
 * applyFilter either returns an NseBseFilter and finishes, or, for a "company" group named
 * "Watchlist" or "Most Recent", asks the view model for companies, which arrive in
 * onCompaniesLoaded. currentIndex and exchange are the shared state these steps read.
 */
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
import com.et.reader.manager.AppThemeChanger
import unnamed.CompatHelpers
import com.et.reader.recos.viewmodels.BRRecosFilterVM
import com.et.reader.recos.adapters.BRRecosFilterTitleAdapter
import com.et.reader.recos.adapters.BRRecosFilterValueAdapter
import com.et.reader.recos.interfaces.ItemClickListener
import com.et.reader.recos.model.RecosFilterData
import com.et.reader.views.NseBseCompoundButtonNew
import com.et.reader.base.DataResponse
import com.et.reader.base.Exchange
import com.et.reader.ETApp
import com.et.reader.recos.activity.NseBseFilter
import unnamed.HostActivity
import unnamed.ObserverWrapper2
import unnamed.StringFormatter
import androidx.lifecycle.ViewModelProvider

/**
 * Returns a NseBseFilter under "filter_data" with RESULT_OK, or RESULT_CANCELED when there is
 * no URL or no usable selection.
 */
class BRRecosFilterActivity : HostActivity() {
    private lateinit var brRecosFilterVM: BRRecosFilterVM
    /**
     * Decides which list, nse or bse, is shown, and which exchange goes into the result.
     */
    var exchange = Exchange.NSE
    lateinit var binding: ActivityBrRecosFilterBinding
    /**
     * Holds one entry per group: its name and whether it has values. It is passed to the title
     * adapter with the exchange.
     */
    var selectedItems = ArrayList<Pair<String, Boolean>>()
    var indicesList = ArrayList<Indices>()
    /**
     * The group last chosen. It can be past the end of indicesList, and then applyFilter and
     * onCompaniesLoaded return without acting.
     */
    var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppThemeChanger.getInstance().setUserTheme(this, AppThemeChanger.DataType.MARKET_DATA)

        binding = ActivityBrRecosFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needed so that LiveData bound in the layout updates with this activity's lifecycle.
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

        // A tapped value applies the filter; a tapped title shows its values (or applies a title
        // without values); the NSE/BSE switch changes the exchange of the shown values.
        binding.valuesAdapter = BRRecosFilterValueAdapter(object : ItemClickListener {
            override fun onItemClick(position: Int) = applyFilter(this@BRRecosFilterActivity)
        })
        binding.titleAdapter = BRRecosFilterTitleAdapter(object : ItemClickListener {
            override fun onItemClick(position: Int) = selectIndices(position, true)
        })
        // checkedId is used directly as a position in Exchange.entries. The group is reshown with
        // applyWithoutValues false, so changing the exchange never applies a group by itself.
        binding.selectionListener = NseBseCompoundButtonNew.OnSelectionChangedListener { checkedId ->
            exchange = Exchange.entries[checkedId]
            binding.titleAdapter?.setData(exchange, selectedItems)
            selectIndices(currentIndex, false)
        }

        // This is registered up front, but companies only come after applyFilter asks the view
        // model for the watchlist or the last visited list.
        brRecosFilterVM.watchListCompanyLiveData.observe(
            this,
            ObserverWrapper2(
                1,
                { companies: List<*>? -> onCompaniesLoaded(companies) }
            )
        )

        val filterUrl = intent?.getStringExtra("filterUrl")
        val realfurl = StringFormatter.concat(filterUrl, "&mostrecent=false")

        // A missing "fu_upd" extra becomes 0 and is passed to getFilters.
        val fUpd = intent?.getIntExtra("fu_upd", 0) ?: 0
        // TextUtils.isEmpty is true for null as well, which makes the non-null assertion below
        // hold.
        if (TextUtils.isEmpty(realfurl)) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        brRecosFilterVM.getFilters(realfurl!!, fUpd)
        // The observer is added after getFilters. A LiveData observer still receives a value that
        // was set before it started observing.
        brRecosFilterVM.filterLiveData.observe(
            this,
            ObserverWrapper2(
                1,
                { response: DataResponse<*> -> onFiltersLoaded(response) }
            )
        )

    }

    /** Loading shows the progress; a loaded filter list fills the titles and the first values. */
    private fun onFiltersLoaded(response: DataResponse<*>) {
        // The loading and error flags are bound before the type check, so they reach the layout
        // even when data is not a RecosFilterData.
        binding.loading = response.loading
        binding.error = response.error
        val data = response.data as? RecosFilterData ?: return
        indicesList.clear()
        // listOfNotNull drops absent groups, so positions shift. With sectoralIndices null,
        // otherIndices sits at position 1, matching the title adapter, which is built from the
        // same list.
        indicesList.addAll(listOfNotNull(data.keyIndices, data.sectoralIndices, data.otherIndices,
            data.all, data.watchlist, data.mostRecent))
        selectedItems = ArrayList(indicesList.map { Pair(it.name, hasEntries(it)) })
        binding.titleAdapter?.setData(exchange, selectedItems)
        // DEFAULT_INDEX 0 shows the first group's values without applying anything.
        if (indicesList.isNotEmpty()) selectIndices(DEFAULT_INDEX, false)
    }

    /** Shows the values of the indices at index for the current exchange. */
    private fun selectIndices(index: Int, applyWithoutValues: Boolean) {
        // currentIndex is set before the bounds check, so a position out of range is kept and the
        // later handlers return early.
        currentIndex = index
        if (index >= indicesList.size) return
        val indices = indicesList[index]
        val list = if (exchange == Exchange.NSE) indices.nse else indices.bse
        binding.valuesAdapter?.setData(list ?: arrayListOf())
        // Only a title tap passes true. A group without values is then applied at once, because
        // there is no value to pick.
        if (applyWithoutValues && !hasEntries(indices)) applyFilter(this)
    }

    /** The watchlist companies' ids are returned as a company filter. */
    private fun onCompaniesLoaded(companies: List<*>?) {
        // Builds a company filter from the group at currentIndex and exchange. The group name goes
        // in as the NseBse name, with an empty first field.
        if (currentIndex >= indicesList.size) return
        val indices = indicesList[currentIndex]
        val ids = ArrayList<Int?>()
        // Items that are not a DashboardList, or whose id is not numeric, still add a null entry,
        // so ids keeps the companies' count. For example, ids "12" and "x" give [12, null].
        companies?.forEach { ids.add((it as? com.et.reader.models.DashboardList)?.id?.toIntOrNull()) }
        val filterSelection = NseBseFilter(NseBse("", indices.name), exchange, indices.filterType, ids)
        setResult(RESULT_OK, Intent().putExtra("filter_data", filterSelection))
        finish()
    }

    /**
     * No result is set here, so the caller receives RESULT_CANCELED, the Activity default.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        //if Dark mode is enabled change StatusBarColor
        if (ETApp.isDarkMode) {
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.color_ffded4_352a2a))
            val window = window
            window?.statusBarColor = getColor(R.color.color_ffded4_352a2a)
        } else {
            window?.statusBarColor = getActivityContext().getColor(R.color.color_toolbar_bg)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /** Indices with NSE or BSE values; the others are a filter by themselves. */
        private fun hasEntries(indices: Indices): Boolean =
            !indices.nse.isNullOrEmpty() || !indices.bse.isNullOrEmpty()

        /**
         * Exposed as a static on the class for Java callers. It reads the activity's current
         * group, exchange and adapters.
         */
        @JvmStatic
        fun applyFilter(activity: BRRecosFilterActivity) {
            if (activity.currentIndex >= activity.indicesList.size) return
            val indices = activity.indicesList[activity.currentIndex]
            // A group with values uses the adapter's selected item, and a selectedPosition of -1
            // or an empty list yields null. A group without values stands for itself as NseBse("",
            // name).
            val indexData = if (hasEntries(indices)) {
                val indicesState = activity.binding.valuesAdapter
                if (indicesState != null) {
                    val items = indicesState.filterList
                    if (indicesState.selectedPosition == -1 || items.isEmpty()) null else items[indicesState.selectedPosition]
                } else {
                    null
                }
            } else {
                NseBse("", indices.name)
            }

            // With no value to return, the screen closes as cancelled and no analytics event is
            // sent.
            if(indexData == null) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            } else {
                val intent = activity.intent
                val from = intent?.getStringExtra("key_from")

                val intent1 = Intent()
                val filterPairs = ArrayList<Int?>()
                // For "index" the only id is indexId parsed as Int; a non-numeric indexId gives a
                // single null entry.
                if (indices.filterType == "index") {
                    filterPairs.add(indexData.indexId.toIntOrNull())
                    val filterSelection =
                        NseBseFilter(indexData, activity.exchange, indices.filterType, filterPairs)
                    intent1.putExtra("filter_data", filterSelection)
                    activity.setResult(Activity.RESULT_OK, intent1)
                    activity.finish()
                } else if (indices.filterType == "company") {
                    // The names are matched ignoring case. No result is set here: a load starts
                    // for "Watchlist" or "Most Recent", and onCompaniesLoaded later sets the
                    // result and finishes.
                    if ("Watchlist".equals(indices.name, ignoreCase = true)) {
                        activity.brRecosFilterVM.fetchCompanyInWatchlistDB(activity.baseContext)
                    } else if ("Most Recent".equals(indices.name, ignoreCase = true)) {
                        activity.brRecosFilterVM.fetchLastVisitedDB(activity.baseContext)
                    }
                } else {
                    // Any other type, including null, which is passed as "", is returned with an
                    // empty id list.
                    val filterSelection =
                        NseBseFilter(
                            indexData,
                            activity.exchange,
                            indices.filterType ?: "",
                            filterPairs
                        )
                    intent1.putExtra("filter_data", filterSelection)
                    activity.setResult(Activity.RESULT_OK, intent1)
                    activity.finish()
                }
                // finish() does not end this method, so tracking runs after the result is set, and
                // also for the company branch before its companies load. The event combines
                // exchange name, group name and value name with "-".
                if ("Corporate Announcements".equals(from, ignoreCase = true)) {
                    val gaEvent = CompatHelpers.concatFive(activity.exchange.name, "-", indices.name, "-", indexData.name)
                    AnalyticsTracker2.track(
                        "AOS Corp - Announcement",
                        "Sort-Index-FilterOption",
                        gaEvent,
                        GADimensions.getAnnouncementGaDimension("", activity.baseContext),
                        AnalyticsTarget.GA_SELDELIX
                    )
                } else {
                    // This branch uses the fixed "NSE-" or "BSE-" text instead of exchange.name.
                    val gaEvent =  if (activity.exchange == Exchange.NSE) {
                        CompatHelpers.concatFour("NSE-", indices.name, "-", indexData.name)
                    } else {
                        CompatHelpers.concatFour("BSE-", indices.name, "-", indexData.name)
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
