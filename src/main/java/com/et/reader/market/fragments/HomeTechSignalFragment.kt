/*
 * Shows a list of technical signal rows for one section and exchange, with the data loaded by
 * HomeTechSignalVM. onCreateView inflates the view once and reads the exchange from the arguments.
 * loadSignals then passes the section and exchange to the view model. A period arriving on
 * tabSelectedDropdownLiveData goes through applyTabSelection to getHomeTabItemTechSignal, and the
 * resulting list reaches populateListItem, which rebuilds every row through renderSignals. Row
 * taps open company details. Add taps either start a watch list action, with the row held in
 * pendingItems until onWatchlistResult, or start login when signed out. The shown list and
 * exchange are saved in the instance state and redrawn on restore.
 */
package com.et.reader.market.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.market.model.TechnicalSignalsObject
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import com.et.reader.recos.interfaces.TabItemClickListener
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.base.DataResponse
import com.et.reader.company.helper.TechnicalIndicatorType
import com.et.reader.market.viewmodel.HomeTechSignalVM
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.AppUtilities
import unnamed.BaseActivity2
import com.et.reader.company.view.NewCompanyDetailFragment
import unnamed.EquityRegistry
import com.et.reader.base.Exchange
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.HomeTechSignalPagerItemBinding
import com.et.reader.activities.databinding.HomeTechnicalSignalsItemViewBinding

/**
 * Each row binding gets this fragment as its click listener, so row taps arrive in onItemClick and
 * add taps in onAddClick.
 */
class HomeTechSignalFragment : BaseFragment(), TabItemClickListener {
    /**
     * Inflated only while fragmentView is null; later onCreateView calls reuse the same binding
     * and root view.
     */
    lateinit var binding: HomeTechSignalPagerItemBinding

    lateinit var viewModel: HomeTechSignalVM

    /**
     * Set by loadSignals so that the next non-empty period reloads even if it equals the one
     * shown; applyTabSelection clears it.
     */
    private var forceRefresh = false

    /**
     * Row bindings in list order, so the index equals the position that onAddClick receives as
     * action; renderSignals rebuilds it each time.
     */
    private val itemViews = ArrayList<HomeTechnicalSignalsItemViewBinding>()

    /**
     * The list last passed to renderSignals; onSaveInstanceState stores it under KEY_DATA.
     */
    private var signals = ArrayList<TechnicalSignalsObject.TechSignalRes>()

    /**
     * Starts as NSE; replaced first from the arguments, then from any saved state in loadSignals.
     */
    private var exchange = Exchange.NSE

    /**
     * Rows waiting for a watch list result, keyed by position; a second tap on the same position
     * replaces the entry, and onWatchlistResult removes it.
     */
    private val pendingItems = LinkedHashMap<Int, HomeTechnicalSignalsItemViewBinding>()
    /** Typefaces of the strategy dropdown rows: bold for the selected row, regular for the rest. */
    val boldTypeface: android.graphics.Typeface? by lazy { com.et.fonts.FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf") }
    val regularTypeface: android.graphics.Typeface? by lazy { com.et.fonts.FontFactory.getFont(hostContext, "fonts/Montserrat-Regular.ttf") }


    /**
     * lifecycleScope runs on the main dispatcher, so applyTabSelection can touch the binding.
     */
    private val tabSelectedDropdownObserver = Observer<String> { title ->
        lifecycleScope.launch { applyTabSelection(title) }
    }
    private val loadingObserver = Observer<Boolean> { binding.loading = it }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view and view model are created on the first call only, but the observers and
        // loadSignals below run on every call.
        if (fragmentView == null) {
            binding =
                HomeTechSignalPagerItemBinding.inflate(
                    inflater,
                    container,
                    false
                )
            // Scoped to this fragment's own store, so the view model outlives a configuration
            // change of this fragment.
            viewModel = ViewModelProvider(
                this.viewModelStore,
                this.defaultViewModelProviderFactory,
                this.defaultViewModelCreationExtras
            ).get(HomeTechSignalVM::class)
            arguments?.apply {
                // A missing argument or one of another type falls back to NSE.
                exchange = when (val param = getSerializable("exchange")) {
                    is Exchange -> param
                    else -> Exchange.NSE
                }
            }

            binding.tabDropdown.setOnClickListener { showStrategyDropdown() }
            fragmentView = binding.root
        }
        // The dropdown observer uses the fragment as lifecycle owner and stays active until the
        // fragment is destroyed; the list and watch list observers follow the view.
        viewModel.tabSelectedDropdownLiveData.observe(this, tabSelectedDropdownObserver)
        viewModel.tabTechSignalListLiveData.observe(viewLifecycleOwner) { populateListItem(it) }
        // The triple holds the signal, the status and the row position, in the order
        // onWatchlistResult takes them.
        viewModel.watchlistActionLivedata.observe(viewLifecycleOwner) { onWatchlistResult(it.first, it.second, it.third) }
        loadSignals(savedInstanceState)
        setHasOptionsMenu(false)
        return fragmentView
    }

    override fun onRefresh() {

    }

    override fun initViews() {

    }

    override fun shouldRefreshOnResume(): Boolean {
        return false
    }

    /*============================ StateRestoration===========================================*/

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored so that onViewStateRestored and loadSignals can read them back after recreation.
        outState.putSerializable(KEY_DATA, signals)
        outState.putSerializable("exchange", exchange)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no saved state or an entry of another type, the list becomes empty and
        // renderSignals clears every row.
        signals = savedInstanceState?.getSerializable(KEY_DATA) as? ArrayList<TechnicalSignalsObject.TechSignalRes> ?: ArrayList()
        renderSignals(signals)
    }

    private fun renderSignals(signals: ArrayList<TechnicalSignalsObject.TechSignalRes>) {
        // Skipped when the fragment is not attached, because requireContext would throw.
        if (isAdded) {
            if (binding.homeTabListView.childCount > 0) {
                // Old views and bindings are removed together, so row indices and itemViews
                // indices stay in step.
                binding.homeTabListView.removeAllViews()
            }
            itemViews.clear()
            signals.withIndex().forEach {
                val signalsItemView = HomeTechnicalSignalsItemViewBinding.inflate(LayoutInflater.from(requireContext()), binding.homeTabListView, false)
                signalsItemView.item = it.value
                signalsItemView.position = it.index
                signalsItemView.clickListener = this
                // Only the fourth row, index 3, is marked as the bottom row.
                signalsItemView.isBottom = it.index == 3
                val typeCode = it.value.companyId
                when {
                    // Tag 0 with the checked icon means the company is already in the registry;
                    // tag 1 with the add icon means it is not.
                    EquityRegistry.INSTANCE.containsKeyCode(typeCode, it.value.companyType) -> {
                        signalsItemView.addToMyStuff.apply {
                            setImageResource(R.drawable.button_checked_on)
                            tag = 0
                        }
                    }
                    else -> signalsItemView.addToMyStuff.apply {
                        setImageResource(R.drawable.add_to_my_stuff)
                        tag = 1
                    }
                }
                itemViews.add(signalsItemView)
                binding.homeTabListView.addView(signalsItemView.root)
            }
        }
    }

    override fun onAddClick(data: Any, id: Int, action: Int) {
        val isLoggedIn = AppUtilities.isUserLoggedIn()

        if (isLoggedIn) {
            // Positions outside the current rows are ignored, for example a tap that arrives after
            // the list has shrunk.
            if (action < itemViews.size) {
                val item = itemViews[action]
                // The spinner is shown and the row is recorded before the request, so that
                // onWatchlistResult can find the row and stop its spinner.
                item.progress = true
                pendingItems[action] = item
                viewModel.handleWatchlistAction(data as TechnicalSignalsObject.TechSignalRes, action)
            }
        } else {

            // getting hold of ga model and setting login source
            val loginGA4Model =
                AnalyticsTracker.createLoginModel("technical_signal", "other", "technical_signal", "technical_signal", "technical_signal", "technical_signal", "technical_signals")

            val gaModel = AnalyticsTracker.buildLoginInitiateEvent(loginGA4Model)
            val gaEvent = GaModel("ET Login", "Sign in", "Technical Signals", null, null, null, gaModel, null)
            AnalyticsTracker2.dispatch(gaEvent, AnalyticsTarget.GA_SELDELIX)


            val state: Context = hostContext
            val loginIntent = Intent(state, LoginActivity::class.java)
            loginIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginGA4Model) // setting ga event extra
            // The login screen opens with request code 9001 only when the host is a BaseActivity2;
            // the analytics event above is sent in either case.
            if (hostContext is BaseActivity2) {
                (hostContext as BaseActivity2).startActivityForResult(loginIntent, 9001)
            }
        }
    }

    override fun onItemClick(data: Any, id: Int) {
        // Any data of another type throws a ClassCastException here.
        val watchlistItem = data as TechnicalSignalsObject.TechSignalRes
        val details = NewCompanyDetailFragment()
        details.setNavigationControl(navigationControl)
        // Id and type are copied only when they are present and non-empty; otherwise the details
        // fragment keeps its own defaults.
        watchlistItem.companyId?.let {
            if (it.isNotEmpty()) {
                details.companyId = watchlistItem.companyId
            }
        }
        watchlistItem.companyType?.let { companyType ->
            if (companyType.isNotEmpty()) {
                details.companyType = watchlistItem.companyType
            }
        }
        val companyName = watchlistItem.companyName

        AnalyticsTracker2.track("AOS MKT HP Clicks", "Technical Signals widget", "section=${sectionItem?.name}|sub_section=$companyName", GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX)

        (requireActivity() as BaseActivity2).changeFragment(details)

    }

    fun loadSignals(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            // A saved exchange overrides the one read from the arguments; a missing or mistyped
            // one resets it to NSE.
            exchange = getSerializable("exchange") as? Exchange ?: Exchange.NSE
        }
        viewModel.run {
            this@HomeTechSignalFragment.sectionItem?.let { this.tabSectionItem = it }
            this.mNseBse = this@HomeTechSignalFragment.exchange
            // Ensures that the first period arriving after this load reloads, even if the dropdown
            // already shows that period.
            this@HomeTechSignalFragment.forceRefresh = true
            // setData posts the strategy's default period, which applyTabSelection then loads.
            setData()
        }
    }

    private fun populateListItem(result: DataResponse<ArrayList<SectionItem>>) {
        lifecycleScope.launch {
            binding.loading = result.loading
            binding.internet = result.internetAvailable
            if (!result.internetAvailable) {
                binding.setError(getString(R.string.no_internet_connection))
            } else {
                binding.setError(result.error)
            }
            // Reset before parsing, so an error or an unexpected payload leaves the list empty
            // instead of showing stale rows.
            signals = ArrayList()
            val data = result.data?.firstOrNull()?.data
            if (data != null && data is TechnicalSignalsObject) {
                // The pattern uses the default locale: a short month name, a two-digit day, then
                // the year.
                val df = SimpleDateFormat("MMM dd, yyyy")
                binding.setFDate("As On " + df.format(data.pageSummary.priceDate))
                // A null response gives an empty list.
                signals = data.response ?: arrayListOf()
            }
            renderSignals(signals)
        }
    }

    fun applyTabSelection(title: String?) {
        // A null or empty title only clears the dropdown text and leaves forceRefresh as it was,
        // so the next real title still forces a reload.
        if (!TextUtils.isEmpty(title)) {
            viewModel.run {
                // reload when forced or when another tab than the shown one is picked
                var flag = this@HomeTechSignalFragment.forceRefresh || binding.dropdownValue != title
                getHomeTabItemTechSignal(flag)
            }
            // Stored after the call, so the comparison above sees the value shown before this
            // selection.
            binding.dropdownValue = title
            forceRefresh = false
        } else {
            binding.tabDropdown.text = ""
        }
    }

    /**
     * The strategy's period options in a bottom sheet: 1D and 1W for MACD, 1W for stochastic and
     * the EMA periods otherwise. The shown period is checked; picking another one sets it on the
     * view model, which posts it back to applyTabSelection.
     */
    private fun showStrategyDropdown() {
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.home_bottomsheet_dialog, null)
        val dialog = BottomSheetDialog(requireContext()).apply { setContentView(view) }
        val row = view.findViewById<RadioGroup>(R.id.rg_dialog)
        // The tab's dn picks the options; a missing dn becomes "" and falls through to the EMA
        // list.
        val defaultName = viewModel.tabSectionItem?.dn ?: ""
        val strategyTypes = when {
            defaultName.contains("macd", ignoreCase = true) -> listOf(TechnicalIndicatorType._1D, TechnicalIndicatorType._1W)
            defaultName.contains("stochastic", ignoreCase = true) -> listOf(TechnicalIndicatorType._1W)
            else -> listOf(
                TechnicalIndicatorType.EMA5, TechnicalIndicatorType.EMA10, TechnicalIndicatorType.EMA14,
                TechnicalIndicatorType.EMA20, TechnicalIndicatorType.EMA50, TechnicalIndicatorType.EMA200
            )
        }
        strategyTypes.withIndex().forEach { (index, value) ->
            val radioButton = LayoutInflater.from(row.context)
                .inflate(R.layout.home_item_radiobutton, row, false) as RadioButton
            radioButton.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            radioButton.text = value.label
            // Ids are list indices, so they are unique only within this radio group.
            radioButton.id = index
            val selected = value.key == viewModel.getSelectedType()
            radioButton.typeface = if (selected) boldTypeface else regularTypeface
            radioButton.isChecked = selected
            // Any change of checked state, on or off, closes the sheet; only the button turning on
            // sends its key to the view model.
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    buttonView.typeface = boldTypeface
                    viewModel.setSelectedType(value.key)
                } else {
                    buttonView.typeface = regularTypeface
                }
                dialog.dismiss()
            }
            // Tapping the already checked button does not change its state, so this listener is
            // what closes the sheet in that case.
            radioButton.setOnClickListener { dialog.dismiss() }
            row.addView(radioButton)
        }
        dialog.show()
    }

    /**
     * A watch list update of the row at position has finished: status 1 added the company, 0
     * removed it and -1 failed (the icon then stays as it was).
     */
    private fun onWatchlistResult(signal: TechnicalSignalsObject.TechSignalRes, status: Int, position: Int) {
        // Results for positions with no pending row are dropped, and removing the entry means a
        // repeated result for the same position is dropped too.
        val item = pendingItems.remove(position) ?: return
        item.progress = false
        when (status) {
            // Tags and icons match those set in renderSignals: 0 with the checked icon, 1 with the
            // add icon.
            1 -> item.addToMyStuff.apply {
                setImageResource(R.drawable.button_checked_on)
                tag = 0
            }
            0 -> item.addToMyStuff.apply {
                setImageResource(R.drawable.add_to_my_stuff)
                tag = 1
            }
            else -> com.et.reader.util.Utils.showMessageSnackbar(
                "Oops, something went wrong. Please try after sometime.", hostContext
            )
        }
    }

    companion object {
        private const val KEY_DATA = "key_data"

        /** The exchange goes in the arguments, where onCreateView reads it. */
        @JvmStatic
        fun newInstance(sectionItem: SectionItem, exchange: Exchange, navigationControl: com.et.reader.models.NavigationControl): HomeTechSignalFragment {
            val fragment = HomeTechSignalFragment()
            val bundle = Bundle()
            bundle.putSerializable("exchange", exchange)
            fragment.arguments = bundle
            fragment.setSectionItem(sectionItem)
            fragment.setNavigationControl(navigationControl)
            return fragment
        }
    }
}
