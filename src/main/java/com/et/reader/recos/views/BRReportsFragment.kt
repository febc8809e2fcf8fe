/*
 * Company reports screen: a TabLayout-driven ViewPager whose pages are the sub-sections listed in
 * the recommendations config's companyDetails. onCreateView inflates the binding before calling
 * super, because the base class may call onRecosConfigReady synchronously and that hook uses the
 * binding. A TopSection summary from a BRMutualVM scoped to this fragment is forwarded when it
 * arrives. onRecosConfigReady reads the company id, name and type from the arguments, builds the
 * pager adapter and gives each tab a custom label that turns bold when selected.
 */
package com.et.reader.recos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.models.NavigationControl
import com.et.reader.base.DataResponse
import com.et.reader.recos.model.TopSection
import java.util.ArrayList
import unnamed.CallbackDispatcher3
import unnamed.DataBindingBase2
import com.et.reader.recos.viewmodels.BRMutualVM
import unnamed.ObserverWrapper2
import unnamed.RecoSubItemPagerAdapter
import unnamed.TopSectionBinding
import androidx.lifecycle.ViewModelProvider

class BRReportsFragment : BRRecosBaseFragment() {
    lateinit var binding: TopSectionBinding
    lateinit var pagerAdapter: RecoSubItemPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Has to come before super.onCreateView, where onRecosConfigReady may already use binding.
        binding = DataBindingBase2.inflateInternal(inflater, R.layout.br_companydetails_reports_view, container, false, null) as TopSectionBinding
        // Scoped to this fragment, unlike the overview page, which shares its parent's instance.
        val model = ViewModelProvider(this).get(BRMutualVM::class.java)
        // The shared view model posts the summary wrapped in a DataResponse; only a TopSection
        // reaches the binding.
        model.topSectionLiveData.observe(viewLifecycleOwner, ObserverWrapper2<DataResponse<*>>(4) { response ->
            (response.data as? TopSection)?.let { CallbackDispatcher3(this, 9).invoke(it) }
        })
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onRecosConfigReady() {
        // Missing arguments come through as null and are handed to the pager adapter unchanged.
        val companyId = arguments?.getString("companyId")
        val companyName = arguments?.getString("companyName")
        val companyType = arguments?.getString("companyType")
        // Null when the config or its companyDetails is missing.
        val sectionItemArrayList = if (recosTabModel != null && recosTabModel!!.companyDetails != null) {
                recosTabModel!!.companyDetails!!
                    .sectionItems
            } else null
        pagerAdapter = RecoSubItemPagerAdapter(this, NavigationControl(), sectionItemArrayList,
                        recosTabModel?.companyDetails?.apiType, companyId, companyType)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = pagerAdapter
        // Read after the adapter is attached to the pager linked above, so it counts the pager's
        // pages.
        val cnt = binding.tabLayout.tabCount
        // Tab i is labelled with section i, so the list needs at least as many entries as there
        // are tabs: with 3 sections, tabs 0 to 2 get their names in order.
        for (i in 0 until cnt) {
            val sectionItem = sectionItemArrayList!![i]
            val tab = binding.tabLayout.getTabAt(i)
            // Inflated without a parent because the tab becomes its container.
            val view = LayoutInflater.from(context).inflate(R.layout.home_tab_custom_view, null)
            val tabTextView = view.findViewById<TextView>(R.id.text1)
            tabTextView.text = sectionItem.name
            tab!!.customView = view
        }

        binding.tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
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

        // State 1 is set only after the tabs are built.
        binding.setState(1)
        binding.executePendingBindings()
        binding.executePendingBindings()
        val intList: MutableList<Int> = ArrayList()
        if (companyId != null) {
            // toInt throws NumberFormatException for an id that is not a decimal integer.
            intList.add(companyId.toInt())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
