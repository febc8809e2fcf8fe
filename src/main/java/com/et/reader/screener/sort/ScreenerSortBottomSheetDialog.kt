/*
 * Shows a bottom sheet that lists sort fields, lets the user pick one, and reports the choice
 * back. getInstance puts the field list, the current selection and a holder type into the
 * arguments, and onCreateView reads them back. onViewCreated then builds the list through
 * ScreenerSortListAdapter, which keeps the selection and toggles the order. The Apply button reads
 * the adapter's selected field and passes it to the listener set by setSortChangeListener, while
 * Close only dismisses.
 */
package com.et.reader.screener.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.databinding.ScreenerSortBottomSheetBinding
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ScreenerSortBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated calls populateView, so it is
     * always set by the time it is read.
     */
    private lateinit var sortFieldList: List<ScripSortData>
    private var mAdapter: ScreenerSortListAdapter? = null
    private var mSortChangeListener: SortChangeListener? = null
    private var mInitialSelectedSort: ScripSortData? = null
    private var holderType: Utils.ScripHolderType? = null

    private val binding: ScreenerSortBottomSheetBinding by lazy {
        ScreenerSortBottomSheetBinding.inflate(layoutInflater)
    }

    private fun populateView() {
        binding.rvSort.layoutManager = LinearLayoutManager(context)
        mAdapter = ScreenerSortListAdapter(binding.root.context,holderType)
        binding.rvSort.adapter = mAdapter
        mAdapter?.swapData(sortFieldList, mInitialSelectedSort)
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        // When no field is selected, nothing is reported, but the sheet still closes.
        binding.btnApply.setOnClickListener {
            mAdapter?.mSelectedSortField?.let {
                mSortChangeListener?.onSortChanged(it)
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing list becomes an empty one, so the sheet shows no rows instead of failing.
        sortFieldList = arguments?.getParcelableArrayList(BUNDLE_KEY_SORT_LIST) ?: ArrayList()
        mInitialSelectedSort = arguments?.getParcelable(BUNDLE_KEY_SELECTED_SORT)
        // Requires the holder type key that getInstance sets; if it is absent, the cast to a
        // non-null type throws.
        holderType = arguments?.getSerializable("scrip_parent_view") as Utils.ScripHolderType
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet rather than
        // stop at the peek height.
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateView()
    }

    fun setSortChangeListener(sortChangeListener: SortChangeListener) {
        mSortChangeListener = sortChangeListener
    }

    companion object {
        val TAG = ScreenerSortBottomSheetDialog::class.simpleName
        /**
         * Keys are prefixed with the class name, so the list key becomes
         * ScreenerSortBottomSheetDialogbundle_key_sort_list.
         */
        val BUNDLE_KEY_SORT_LIST = TAG + "bundle_key_sort_list"
        val BUNDLE_KEY_SELECTED_SORT = TAG + "bundle_key_selected_sort"

        @JvmStatic
        fun getInstance(
            sortFieldList: ArrayList<ScripSortData>,
            selectedSort: ScripSortData? = null,
            parentView: Utils.ScripHolderType
        ): ScreenerSortBottomSheetDialog {
            val bundle = Bundle().apply {
                putParcelableArrayList(BUNDLE_KEY_SORT_LIST, sortFieldList)
                putParcelable(BUNDLE_KEY_SELECTED_SORT, selectedSort)
                putSerializable("scrip_parent_view", parentView)
            }
            val screenerSortBottomSheetDialog = ScreenerSortBottomSheetDialog()
            screenerSortBottomSheetDialog.arguments = bundle
            return screenerSortBottomSheetDialog
        }
    }
}
