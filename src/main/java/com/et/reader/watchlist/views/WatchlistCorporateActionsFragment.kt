/*
 * Shows a section's corporate actions in a swipe-to-refresh list for one chosen duration. onCreate
 * reads the section and navigation from the arguments and picks the starting duration.
 * onCreateView then builds the binding, adapter and view model once and starts the first load. A
 * load runs on the first view and after each duration pick: it empties the adapter and asks
 * WatchlistCorpActionsVM for data using the section's defaultUrl and the duration id. The LiveData
 * result reaches the adapter through refreshObserver, and the selectDate sheet replaces
 * defaultDuration before a reload.
 */
package com.et.reader.watchlist.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.base.DataResponse
import com.et.reader.watchlist.models.WatchlistCorpActionsModel
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.radiobutton.MaterialRadioButton
import com.et.reader.watchlist.adapter.WatchlistCorpActionsAdapter as CorporateActionAdapter
import com.et.reader.watchlist.viewmodels.WatchlistCorpActionsVM
import com.et.reader.activities.databinding.WatchlistCorporateActionsRecyclerViewBinding as ListBinding

class WatchlistCorporateActionsFragment : BaseFragment() {
    lateinit var binding: ListBinding
    lateinit var watchlistCorpActionsVM: WatchlistCorpActionsVM
    lateinit var adapter: CorporateActionAdapter

    /**
     * Supplies the id for every load. It is set in onCreate, so it must not be read before that,
     * and it is replaced whenever the sheet reports a pick.
     */
    lateinit var defaultDuration: DurationData
    /**
     * Refilled from the section on each onCreate and cleared first, so a re-created fragment does
     * not double its entries.
     */
    val durations = ArrayList<DurationData>()

    /**
     * Any emission, including null, ends the pull-to-refresh spinner and the loading state; a
     * success hands its actions to the adapter.
     */
    val refreshObserver = Observer<Any?> {
        binding.swipeRefresh.isRefreshing = false
        binding.setLoading(false)
        if (it is DataResponse.Success<*>) adapter.addData((it.data as WatchlistCorpActionsModel?)?.corporateActionData)
        binding.executePendingBindings()
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        durations.clear()
        sectionItem = arguments?.getSerializable("section") as? SectionItem
        durations.addAll(sectionItem?.duration ?: arrayListOf())
        // The section's own default wins; otherwise the first listed duration (DEFAULT_FLAG = 0)
        // is used. If there is neither, durations[0] throws, so a section needs a default or at
        // least one duration.
        defaultDuration = sectionItem?.defaultDuration ?: durations[DEFAULT_FLAG]
        val navigation = arguments?.getSerializable("navigation") as? NavigationControl
        navigation?.run {
            navigationControl = this
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        // fragmentView outlives view re-creation. The binding, view model, adapter and first load
        // are therefore set up only once, and later calls return the same view.
        if (fragmentView == null) {
            binding = ListBinding.inflate(inflater, container, false)
            // Scoped to this fragment, so later calls get the same view model instance and its
            // LiveData.
            watchlistCorpActionsVM = ViewModelProvider(this)[WatchlistCorpActionsVM::class.java]
            binding.duration = defaultDuration.nm
            // The adapter receives the starting duration and the section filter only here, at
            // construction.
            adapter = CorporateActionAdapter(requireContext(), defaultDuration, sectionItem?.filter)
            binding.recyclerVIew.layoutManager = LinearLayoutManager(activity)
            binding.recyclerVIew.adapter = adapter

            // Lets the layout's data-binding expressions observe LiveData on this fragment's
            // lifecycle.
            binding.lifecycleOwner = this
            loadCorporateActions()
            fragmentView = binding.root
        }

        // The listeners below are set on every call; on a reused binding, each assignment replaces
        // the previous one.
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        // The owner is the fragment, not its view. LiveData ignores a repeat observe of the same
        // observer with the same owner, so re-created views do not stack observers.
        watchlistCorpActionsVM.watchlistCorpActionsVMLiveData.observe(this, refreshObserver)
        // A picked duration becomes the new default, updates the label and starts a fresh load.
        binding.caDuration.setOnClickListener {
            (requireActivity() as BaseActivity).selectDate(defaultDuration, sectionItem, onDuration = { duration ->
                defaultDuration = duration
                binding.duration = duration.nm
                loadCorporateActions()
            })
        }
        // Retry closes the hosting activity instead of reloading.
        binding.setRetryClickListener {
            (activity)?.finish()
        }
        binding.executePendingBindings()
        return fragmentView
    }


    override fun onRefresh() {
    }

    fun loadCorporateActions() {
        binding.recyclerVIew.scrollToPosition(0)
        // Size is read before clear because it is 0 afterwards. For example, 15 rows give
        // notifyItemRangeRemoved(0, 15), so the old rows leave before the new request.
        val size = adapter.dataList.size
        adapter.dataList.clear()
        adapter.notifyItemRangeRemoved(0, size)
        binding.executePendingBindings()
        // Without a section item nothing is requested, and the list stays empty.
        sectionItem?.run {
            // Qualified with the fragment label because inside run, this is the SectionItem, which
            // has its own defaultDuration.
            watchlistCorpActionsVM.loadData(defaultUrl, this@WatchlistCorporateActionsFragment.defaultDuration.id)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The page for sectionItem, handed the shared navigation; both go in the arguments. */
        @JvmStatic
        fun newInstance(sectionItem: SectionItem, navigationControl: NavigationControl): WatchlistCorporateActionsFragment {
            val fragment = WatchlistCorporateActionsFragment()
            val bundle = Bundle()
            bundle.putSerializable("section", sectionItem)
            bundle.putSerializable("navigation", navigationControl)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * Duration picker of the corporate-actions list (the announcement_duration_dialog sheet, as the
 * announcements tab's): one radio row per duration of the section, the current one checked.
 * Picking a row closes the sheet and hands that duration to onDuration.
 */
private fun BaseActivity.selectDate(
    selected: DurationData,
    sectionItem: SectionItem?,
    onDuration: (DurationData) -> Unit
) {
    val bottomSheet = LayoutInflater.from(this).inflate(R.layout.announcement_duration_dialog, null)
    val dialog = BottomSheetDialog(this)
    dialog.setContentView(bottomSheet)
    val durationRadioGroup = bottomSheet.findViewById<RadioGroup>(R.id.duration_radio_group)
    bottomSheet.findViewById<TextView>(R.id.duration_header).text = getString(R.string.select_date)
    bottomSheet.findViewById<View>(R.id.close_btn).setOnClickListener { dialog.dismiss() }
    // With no section item or no durations, the sheet opens with no options.
    sectionItem?.duration?.forEachIndexed { index, durationData ->
        val radioButton = LayoutInflater.from(durationRadioGroup.context)
            .inflate(R.layout.item_duration_radiobutton, durationRadioGroup, false) as MaterialRadioButton
        // Using indices keeps ids distinct within the group, from 0 to n-1.
        radioButton.id = index
        radioButton.text = durationData.nm
        // Compared by equality with the current duration, as DurationData defines equals.
        radioButton.isChecked = durationData == selected
        radioButton.setOnClickListener {
            // The sheet is dismissed before onDuration starts the reload.
            dialog.dismiss()
            onDuration(durationData)
        }
        durationRadioGroup.addView(radioButton)
    }
    dialog.show()
}
