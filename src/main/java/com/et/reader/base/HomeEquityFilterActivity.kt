/*
 * Lets the user pick a market index filter and returns it to the caller as the activity result. A
 * filter url from the intent is fetched through HomeEquityFilterViewModel. On success, the groups
 * fill a title list, and after a 2000 ms delay, or on a title click, the chosen group's NSE/BSE
 * rows fill a values list. A value click or a back press runs onBackPressedInternal, which saves
 * the selection to preferences and returns it with RESULT_OK, or cancels when nothing valid is
 * selected.
 */
package com.et.reader.base

import com.et.reader.manager.AppThemeChanger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.APIState
import unnamed.AppUtils
import unnamed.BaseActivity2
import com.et.reader.interfaces.FilterItemClickListener
import com.et.reader.base.Exchange
import com.et.reader.util.Utils
import com.et.reader.activities.databinding.ActivityHomeEquityFilterBinding as HomeEquityFilterBinding
import unnamed.HomeEquityFilterViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.ETApp

class HomeEquityFilterActivity : BaseActivity2() {
    private lateinit var homeEquityFilterVM: HomeEquityFilterViewModel
    lateinit var binding: HomeEquityFilterBinding
    /**
     * Never reassigned, so results, saved defaults and analytics labels always carry NSE.
     */
    private var marketExchange: Exchange = Exchange.NSE
    /**
     * Position of the shown group in indicesList; set by title clicks and by the delayed initial
     * load.
     */
    private var currentIndex: Int = 0
    var indicesList = ArrayList<Indices>()
    private var nseBseList = ArrayList<NseBse>()
    private var defaultFilterName: String? = ""
    /**
     * From the default_filter extra, defaulting to true. True saves the choice as the app default,
     * and false saves it as the SR plus filter.
     */
    private var useDefaultFilter = true
    /**
     * The delayed first-group load; a title click cancels it so the user's group is not replaced.
     */
    private var initialLoadJob: Job? = null

    /**
     * Nothing is returned when currentIndex is outside the list, for example before data loads. A
     * group with entries needs a selected row other than the "Loading.." placeholder, where -1
     * means no selection. A group without entries returns a row with an empty id and the group's
     * name. super runs on every path, so the activity always closes.
     */
    override fun onBackPressedInternal() {
        if (currentIndex < indicesList.size) {
            val indices = indicesList[currentIndex]
            val nseBseItem: NseBse? =
                when (AppUtils.hasEntries(indices)) {
                    true -> {
                        val recyclerViewAdapter = binding.valuesAdapter
                        recyclerViewAdapter?.let { adapter ->
                            val items = adapter.items
                            if (adapter.selectedPosition != -1 && items.isNotEmpty()) {
                                (items[adapter.selectedPosition] as NseBse).takeIf { it.indexId != "Loading.." }
                            } else {
                                null
                            }
                        }
                    }

                    false -> NseBse("", indices.name)
                }
            when (nseBseItem) {
                null -> setResult(Activity.RESULT_CANCELED)
                else -> {
                    val intent = Intent()
                    val data = NseBseFilter(nseBseItem, marketExchange)
                    if (useDefaultFilter) {
                        val context = baseContext
                        Utils.writeToUserSettingsPreferences(context, "default_filter_id", nseBseItem.indexId)
                        Utils.writeToUserSettingsPreferences(context, "default_filter_name", nseBseItem.name)
                        Utils.writeToUserSettingsPreferences(context, "default_market_exchange", marketExchange.name)
                    } else {
                        Utils.writeFilterForSrPlusPref(
                            nseBseItem.name,
                            nseBseItem.indexId,
                            baseContext
                        )
                    }
                    intent.putExtra("filter_data", data)
                    intent.putExtra("default_filter_name", defaultFilterName)
                    // The label joins exchange, group and item, so exchange NSE, group "G" and
                    // item "I" give "NSE-G-I".
                    AnalyticsTracker.getInstance().trackEvent(
                        "AOS MKT HP Clicks",
                        "Global Filter-Select",
                        "${marketExchange.name}-${indices.name}-${nseBseItem.name}",
                        null, GADimensions.getETHomePageGADimension("Header "),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    setResult(Activity.RESULT_OK, intent)
                }

            }
        }
        super.onBackPressedInternal()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppThemeChanger.getInstance().setUserTheme(this, AppThemeChanger.DataType.MARKET_DATA)
        binding = HomeEquityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        homeEquityFilterVM = ViewModelProvider(this)[HomeEquityFilterViewModel::class.java]
        setSupportActionBar(binding.toolbar)
        val backDrawable = getDrawable(R.drawable.ic_back)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(backDrawable)
        }

        // A value click acts as back, so choosing a row returns it at once.
        binding.valuesAdapter = EquityFilterValueAdapter(object : FilterItemClickListener {
            override fun onItemClick(position: Int) {
            onBackPressedDispatcher.onBackPressed()
        } })
        binding.titleAdapter = EquityFilterTitleAdapter(object : FilterItemClickListener {
            override fun onItemClick(position: Int) {
            initialLoadJob?.cancel()
            currentIndex = position
            prepareNseBseList(indicesList[position])
        } })
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressedDispatcher.onBackPressed()
        })
        // "&watchlist=false" is appended. A missing or empty url cancels and closes the screen
        // before any fetch.
        val filterUrl =
            intent?.getStringExtra("filterUrl")?.plus("&watchlist=false")
        useDefaultFilter = intent?.getBooleanExtra("default_filter", true) ?: true
        defaultFilterName = intent?.getStringExtra("default_filter_name")
        val fuUpd = intent?.getIntExtra("fu_upd", 0) ?: 0
        when {
            filterUrl.isNullOrEmpty() -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            else -> {
                with(homeEquityFilterVM) {
                    viewModelScope.launch {
                        fetchHomeEquityFilterData(filterUrl, fuUpd)
                    }
                    liveData.observe(this@HomeEquityFilterActivity, Observer {
                        when (it) {
                            is APIState.Failure -> {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            }

                            is APIState.Loading -> {

                            }

                            is APIState.Success<*> -> {
                                (it.data as? HomeEquityFilterData)?.also { data ->
                                    with(data) {
                                        // Groups are taken in this order, with nulls and any group
                                        // named Watchlist dropped. Each group with entries adds
                                        // one "Loading.." placeholder to the values list until
                                        // real rows replace it.
                                        listOf(
                                            keyIndices,
                                            sectoralIndices,
                                            otherIndices,
                                            all,
                                            watchlist,
                                            mostRecent
                                        ).filterNotNull().filterNot {
                                            it.name == "Watchlist"
                                        }.forEach {
                                            indicesList.add(it)
                                            if (AppUtils.hasEntries(it)) {
                                                nseBseList.add(NseBse("Loading..", it.name))
                                            }
                                        }
                                        // Each title row is the group name, with the arrow shown for groups that have entries.
                                        binding.titleAdapter?.setData(marketExchange,
                                            ArrayList<Pair<String, Boolean>>(
                                                indicesList.map { Pair(it.name, AppUtils.hasEntries(it)) }
                                            )
                                        )
                                        binding.titleAdapter?.notifyDataSetChanged()
                                        binding.valuesAdapter?.items?.addAll(
                                            nseBseList
                                        )
                                        binding.valuesAdapter?.notifyDataSetChanged()
                                        // After 2000 ms, the first group is shown unless a title
                                        // click cancelled this job first.
                                        initialLoadJob = lifecycleScope.launch {
                                            withContext(Dispatchers.IO) {
                                                delay(2000)
                                            }
                                            currentIndex = 0
                                            prepareNseBseList(indicesList.first())
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun prepareNseBseList(indices: Indices) {
        // A group flagged as having entries, but with both lists null or empty, closes the screen.
        if (AppUtils.hasEntries(indices) && indices.nse.isNullOrEmpty() && indices.bse.isNullOrEmpty()) {
            finish()
            return
        }
        homeEquityFilterVM.viewModelScope.launch(Dispatchers.IO) {
            val nse = indices.nse ?: ArrayList()
            val bse = indices.bse ?: ArrayList()

            // Groups with entries show only items present on both exchanges, and others show items
            // from either. Equality compares indexId and name, so duplicates collapse.
            val nseBseList = when {
                AppUtils.hasEntries(indices) -> nse.intersect(bse).toList()
                else -> nse.union(bse).toList()
            }
            // Each row's name is the index followed by a count. For example, at index 0 with 3 NSE
            // items, 4 BSE items and 2 shared, the rows are "0 - 3", "0 - 4" and "0 - 2". A null
            // list prints "null" as its count.
            val returnList = listOf(
                NseBse(
                    "NSE",
                    "$currentIndex - ${indices.nse?.count()}"
                ),
                NseBse(
                    "BSE",
                    "$currentIndex - ${indices.bse?.count()}"
                ), NseBse(
                    "NSE/BSE",
                    "$currentIndex - ${nseBseList.count()}"
                )
            )
            // The adapter's items are replaced on the main thread, after the list work on IO.
            withContext(Dispatchers.Main) {
                binding.valuesAdapter?.run {
                    items?.clear()
                    items?.addAll(returnList)
                }
                binding.valuesAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribers get the tinted toolbar and status bar; others get the theme's toolbar colour
        // on the status bar only.
        if (ETApp.isSubscribed) {
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.color_ffded4_352a2a))
            window?.statusBarColor = getColor(R.color.color_ffded4_352a2a)
        } else {
            window?.statusBarColor = getThemeContext().getColor(R.color.color_toolbar_bg)
        }
    }

}
