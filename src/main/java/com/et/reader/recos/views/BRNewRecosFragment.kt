/*
 * Shows a New Recos sub-page: a tabbed pager of recommendation lists for one section item, with an
 * optional filter icon and label. onViewCreated builds the pager adapter, initial exchange filter
 * selection and tab views once, guarded by whether pagerAdapter is initialized, and refreshes the
 * subtitle and filter label on every view creation. The binding is kept across view recreations,
 * NewRecosViewModel is scoped to this fragment, and BRMutualVM is taken from the parent fragment's
 * store, so this fragment observes filter changes on the instance the parent holds.
 */
package com.et.reader.recos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.et.reader.activities.R
import com.et.reader.models.NavigationControl
import com.et.reader.recos.model.Filter
import com.et.reader.recos.model.NseBse

import androidx.activity.result.contract.ActivityResultContracts
import unnamed.RecosFilterResultCallback
import com.et.reader.activities.databinding.BrNewRecosPagerLayoutBinding
import unnamed.CallbackDispatcher3
import unnamed.ClickActionListener2
import com.et.reader.base.Exchange
import unnamed.AppState
import com.et.reader.recos.viewmodels.BRMutualVM
import unnamed.NewRecosViewModel
import com.et.reader.recos.activity.NseBseFilter
import unnamed.ObserverWrapper2
import unnamed.RecosPagerAdapter
import unnamed.RecosSourceType
import unnamed.DataBindingBase2
import androidx.lifecycle.ViewModelProvider

class BRNewRecosFragment : BRRecosBaseFragment() {

    lateinit var binding: BrNewRecosPagerLayoutBinding
    lateinit var brNewRecosVM: NewRecosViewModel
    private lateinit var brMutualVM: BRMutualVM
    lateinit var pagerAdapter: RecosPagerAdapter

    private var filter: Filter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only the first onCreateView inflates; later calls return the kept root.
        if (!::binding.isInitialized)
            binding = DataBindingBase2.inflateInternal(
                inflater,
                R.layout.br_new_recos_pager_layout,
                container,
                false,
                null
            )

        brNewRecosVM = ViewModelProvider(this)[NewRecosViewModel::class.java]

        // The mutual view model is shared with the parent fragment
        val parent = parentFragment!!
        // parentFragment!! means this fragment must be hosted inside another fragment; using the
        // parent's store, factory and creation extras yields the BRMutualVM instance that the
        // parent and its other children also get.
        val parentStore = parent.viewModelStore
        val parentFactory = parent.defaultViewModelProviderFactory
        brMutualVM = ViewModelProvider(
            parentStore,
            parentFactory,
            parent.defaultViewModelCreationExtras
        )[BRMutualVM::class.java]


        brMutualVM.filterChange.observe(viewLifecycleOwner, ObserverWrapper2(3, CallbackDispatcher3(this, 8)))

        brNewRecosVM

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Runs once per fragment instance: a recreated view keeps the existing adapter, tabs and
        // filter selection because the binding is reused.
        if (sectionItem != null && !this::pagerAdapter.isInitialized) {

            // A missing filter or a null isHidden counts as hidden, so the icon shows only when
            // isHidden is explicitly false.
            if (sectionItem!!.getFilter()?.isHidden ?: true) {
                binding.tvFilterIcon.visibility = View.GONE
            } else {
                binding.tvFilterIcon.visibility = View.VISIBLE
                binding.filter = AppState.BRRecosToken
                binding.filterListener = ClickActionListener2(this, 10)
            }


            val control = NavigationControl()
            // -1 and null go where the fund-house page passes its omId and itself.
            pagerAdapter = RecosPagerAdapter(
                this,
                control,
                sectionItem,
                recosTabModel,
                RecosSourceType.NEW_RECOS,
                -1,
                null
            )


            val items = sectionItem!!.getSectionItems()
            val c1 = binding.subTabLayout
            binding.viewPager.adapter = pagerAdapter


            filter = Filter(
                sectionItem?.getFilter()?.dFilterName ?: "",
                sectionItem?.getFilter()?.dFilterType ?: "",
                sectionItem?.getFilter()?.dFilterValues ?: emptyList(),
                "", 1,
                sectionItem?.getFilter()?.isHidden ?: false
            )

            // The initial selection is NSE with the configured filter type; values are parsed to
            // Int, unparsable ones becoming null, e.g. ["5", "x"] gives [5, null].
            filter?.dFilterType?.let { filterType ->
                filter?.dFilterValues?.let { filterValues ->
                    brNewRecosVM.selectionLiveData.postValue(
                        NseBseFilter(
                            NseBse("", ""),
                            Exchange.NSE,
                            filterType,
                            filterValues.map { it.toIntOrNull() }
                        )
                    )
                }
            }

            // Here the adapter is set before setupWithViewPager, so tabCount already matches the
            // pages when the loop runs; items must hold at least that many entries.
            c1.setupWithViewPager(binding.viewPager)
            for (i in 0 until c1.tabCount) {
                val item = items!![i]
                val tab = c1.getTabAt(i)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.home_tab_custom_view, null)
                val tabTextView: TextView = view.findViewById(R.id.text1)
                tabTextView.text = item.getName()
                tab!!.customView = view
            }
            c1.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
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

            binding.fetchStatus = 1
            binding.executePendingBindings()
        }


        // Runs on every view creation, falling back to "New Recos" when there is no section item
        // or name.
        binding.subTitle = sectionItem?.getName() ?: "New Recos"
        binding
        binding.executePendingBindings()


        // A stored token overrides the filter label; when it is empty the label keeps whatever was
        // set before.
        if (AppState.BRRecosToken.isNotEmpty())
            binding.filter = AppState.BRRecosToken

    }


    /**
     * Registered at construction, as the activity-result API needs registration before the
     * fragment is created.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RecosFilterResultCallback(this, 6))

}
