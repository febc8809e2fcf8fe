/*
 * Shows one fund house's recommendations: a header with the organisation name and buy, sell, hold
 * and total counts, a filter label, and a tabbed pager of sub-lists. The record comes from the
 * "data" argument and is applied in onRecosConfigReady, which also builds the pager adapter,
 * initial filter selection and tabs only while pagerAdapter is still null. Two view models scoped
 * to this fragment connect the parts: BRMutualVM's top-section updates rewrite the header counts,
 * and NewRecosViewModel receives the initial exchange filter selection. onViewCreated records the
 * analytics screen view, and the filter icon gets a click listener while an activity-result
 * launcher is registered at construction.
 */
package com.et.reader.recos.views

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.recos.model.Filter
import com.et.reader.recos.model.NseBse
import com.et.reader.recos.model.RecosByFHData

import java.util.HashMap
import java.util.Locale

import androidx.activity.result.contract.ActivityResultContracts
import unnamed.RecosFilterResultCallback
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsTarget
import unnamed.AppState
import unnamed.BaseActivity2
import unnamed.ClickActionListener2
import unnamed.CallbackDispatcher3
import com.et.reader.base.Exchange
import com.et.reader.recos.viewmodels.BRMutualVM
import com.et.reader.recos.activity.NseBseFilter
import unnamed.NewRecosViewModel
import unnamed.ObserverWrapper2
import com.et.reader.recos.viewmodels.BRNewRecosSubItemVM as RecoViewModel
import unnamed.RecosPagerAdapter
import unnamed.RecosSourceType
import com.et.reader.util.Utility
import com.et.reader.base.DataResponse
import com.et.reader.recos.model.TopSection
import com.et.reader.activities.databinding.FragmentFundHouseBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import unnamed.ViewUpdateObserver

class BRFundHouseDetailsFragment : BRRecosBaseFragment() {

    private var filter: Filter? = null
    private var omId: Int = -1
    private var pagerAdapter: RecosPagerAdapter? = null

    lateinit var binding: FragmentFundHouseBinding
    lateinit var brNewRecosVM: NewRecosViewModel
    private lateinit var brMutualVM: BRMutualVM

    override fun refreshHeader() {
        (hostActivity() as BaseActivity2).setToolbarTitle("Recos", false)
        super.refreshHeader()
    }

    /**
     * The base state is applied first so that the back button and the "Fund House" title set here
     * are not overwritten by it.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostActivity() as BaseActivity2).setToolbarBackButtonEnabled(true)
        (hostActivity() as BaseActivity2).setToolbarTitle("Fund House", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models come from this fragment's own store, so they last as long as the
        // fragment and are not the parent's instances.
        brNewRecosVM = ViewModelProvider(this)[NewRecosViewModel::class.java]
        brMutualVM = ViewModelProvider(this)[BRMutualVM::class.java]

        // A fund-house list page posts its top section here; its counts refresh the header.
        brMutualVM.topSectionLiveData.observe(viewLifecycleOwner, ObserverWrapper2<DataResponse<*>>(2) { response ->
            (response?.data as? TopSection)?.let { top ->
                binding.setBuyCount(top.buyCount)
                binding.setSellCount(top.sellCount)
                binding.setHoldCount(top.holdCount)
                binding.setTotalCount(top.totalCount)
            }
        })

        brMutualVM.filterChange.observe(viewLifecycleOwner, ObserverWrapper2(2, CallbackDispatcher3(this, 7)))

        // The binding is inflated only once per fragment instance, so a recreated view returns the
        // same root, with its pager and tabs already set up.
        if (!::binding.isInitialized)
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_fund_house,
                null,
                false
            )

        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)


        // The GA path is the FHDetails value when present; if recosTabModel, FHDetails or its GA
        // is missing or empty, the path is "markets/recos/fh-detail", since that literal has no
        // spaces and is already lower case.
        val ga = if (recosTabModel != null && recosTabModel!!.FHDetails != null)
            recosTabModel!!.FHDetails!!.getGA()
        else null
        val gaScreenName =
            if (TextUtils.isEmpty(ga)) {
                "markets/recos/" + "fh-detail".replace(" ", "-").lowercase(Locale.getDefault())
            } else {
                recosTabModel?.FHDetails?.getGA() ?: ""
            }

        // Spaces in the FHDetails display name become hyphens, e.g. "Top Funds" gives "Top-Funds";
        // a missing name passes null.
        val recosPageGaDimension = GADimensions.getRecosPageGaDimension(
            recosTabModel?.FHDetails?.dn?.replace(
                " ",
                "-"
            ), null
        )

       // navigationControl must be set before the view is created, or the !! throws.
       val extra = (
            Utility.buildAnalyticsParams(
                "Fund House",
                "Fund House",
                gaScreenName,
                navigationControl!!.clickStreamProperties
            )
        )

        trackScreenView(
            AnalyticsScreenViewModel(
                gaScreenName,
                recosPageGaDimension as HashMap<String, String>,
                null,
                extra
            ), AnalyticsTarget.GA_SELDELIX
        )
    }


    override fun onRecosConfigReady() {

        // Requires a RecosByFHData under "data": a missing argument throws a NullPointerException
        // and any other type a ClassCastException.
        val item = arguments?.get("data")!! as RecosByFHData
        binding.companyName.text = item.organisation
        binding.setBuyCount(item.buyCount)
        binding.setSellCount(item.sellCount)
        binding.setHoldCount(item.holdCount)
        binding.setTotalCount(item.totalCount)
        omId = item.omId



        // The header values above refresh on every call, but the adapter, filter and tabs are
        // built only while pagerAdapter is still null.
        if (pagerAdapter == null) {

            val control = NavigationControl()
            recosTabModel?.FHDetails
            pagerAdapter = RecosPagerAdapter(
                this, control,
                sectionItem,
                recosTabModel,
                RecosSourceType.FUND_HOUSE_DETAILS,
                omId,
                this
            )

            // Missing filter settings in FHDetails fall back to an empty name, type and value
            // list, and to not hidden.
            filter = Filter(
                recosTabModel?.FHDetails?.getFilter()?.dFilterName ?: "",
                recosTabModel?.FHDetails?.getFilter()?.dFilterType ?: "",
                recosTabModel?.FHDetails?.getFilter()?.dFilterValues ?: emptyList(),
                "", 1,
                recosTabModel?.FHDetails?.getFilter()?.isHidden ?: false
            )
            // The label shows the stored BRRecosToken when it is non-empty, else the configured
            // filter name.
            binding.filter = if (AppState.BRRecosToken.isNullOrEmpty())
                filter?.dFilterName
            else
                AppState.BRRecosToken


            filter?.dFilterType?.let { filterType ->
                filter?.dFilterValues?.let { filterValues ->
                    brNewRecosVM.selectionLiveData.postValue(
                        NseBseFilter(NseBse("", ""), Exchange.NSE,
                            filterType, filterValues.map { it.toIntOrNull() })
                    )
                }
            }


            val items = recosTabModel?.FHDetails?.getSectionItems()


            val tab = binding.subTabLayout
            // With setupWithViewPager called first, the TabLayout watches the pager and fills its
            // tabs when the adapter is set on the next line.
            tab.setupWithViewPager(binding.viewPager)
            binding.viewPager.adapter = pagerAdapter
            tab.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
                // The selected tab label is drawn bold, the one left regular (home_tab_custom_view is the text1 TextView).
                override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                    tab?.customView?.findViewById<android.widget.TextView>(R.id.text1)?.typeface =
                        com.et.fonts.FontFactory.getFont(requireContext(), "fonts/Montserrat-Bold.ttf")
                }

                override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                    tab?.customView?.findViewById<android.widget.TextView>(R.id.text1)?.typeface =
                        com.et.fonts.FontFactory.getFont(requireContext(), "fonts/Montserrat-Regular.ttf")
                }

                override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
            })


            // items must hold at least tabCount entries, since index i is read with !! for every
            // tab; each tab gets home_tab_custom_view so the selection listener can find its text1
            // label.
            for (i in 0 until tab.tabCount) {
                val item = items!![i]
                val tab1 = tab.getTabAt(i)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.home_tab_custom_view, null)
                val tabTextView: TextView = view.findViewById(R.id.text1)
                tabTextView.text = item.getName()
                tab1!!.customView = view
            }
            binding.executePendingBindings()
        }



        ViewModelProvider(this)[RecoViewModel::class.java].newRecosLiveData
            .observe(viewLifecycleOwner, recoResultObserver)

        binding.tvFilterIcon.setOnClickListener(ClickActionListener2(this, 9))

    }

    /**
     * A property initializer registers during construction, before the fragment is created, as the
     * activity-result API requires.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RecosFilterResultCallback(this, 5))

    private val recoResultObserver = ViewUpdateObserver(this, 1)

}
