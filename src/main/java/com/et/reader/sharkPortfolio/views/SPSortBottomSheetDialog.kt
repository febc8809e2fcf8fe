/*
 * A bottom-sheet fragment that lists sort fields and marks the current choice. newInstance puts
 * the list and the selection into the arguments, and onCreateView reads them back into fields
 * before returning the lazily inflated binding. onViewCreated then gives both to a
 * ScreenerSortAdapter and wires the apply and close buttons. onStart opens the sheet fully
 * expanded.
 */
package com.et.reader.sharkPortfolio.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.scrip_view_component.data.ScripSortData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ScreenerSortAdapter
import unnamed.SortCallback
import unnamed.SortSheetClickListener
import com.et.reader.activities.databinding.ScreenerSortBottomSheetBinding

class SPSortBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        @JvmField
        val BUNDLE_KEY_SORT_LIST: String

        @JvmField
        val BUNDLE_KEY_SELECTED_SORT: String

        /**
         * Each key is the class's simple name plus a suffix, for example "SPSortBottomSheetDialog"
         * + "bundle_key_sort_list".
         */
        init {
            val className = SPSortBottomSheetDialog::class.simpleName
            BUNDLE_KEY_SORT_LIST = className + "bundle_key_sort_list"
            BUNDLE_KEY_SELECTED_SORT = className + "bundle_key_selected_sort"
        }

        /** A sheet listing sortFieldList with selectedSort marked, passed through the arguments. */
        @JvmStatic
        fun newInstance(
            sortFieldList: ArrayList<ScripSortData>,
            selectedSort: ScripSortData?
        ): SPSortBottomSheetDialog {
            val bundle = Bundle().apply {
                putParcelableArrayList(BUNDLE_KEY_SORT_LIST, sortFieldList)
                putParcelable(BUNDLE_KEY_SELECTED_SORT, selectedSort)
            }
            val sortBottomSheetDialog = SPSortBottomSheetDialog()
            sortBottomSheetDialog.arguments = bundle
            return sortBottomSheetDialog
        }
    }

    var sortCallback: SortCallback? = null
    private lateinit var sortFieldList: ArrayList<ScripSortData>
    var selectedSort: ScripSortData? = null
    var sortAdapter: ScreenerSortAdapter? = null

    /**
     * Inflated on first access, which happens in onCreateView. Later uses get the same instance.
     */
    val binding: ScreenerSortBottomSheetBinding by lazy {
        ScreenerSortBottomSheetBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing list becomes an empty one, so the lateinit field is always set before
        // onViewCreated uses it.
        sortFieldList = arguments?.getParcelableArrayList(BUNDLE_KEY_SORT_LIST) ?: arrayListOf()
        selectedSort = arguments?.getParcelable(BUNDLE_KEY_SELECTED_SORT)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.apply {
            skipCollapsed = true
            state = 3
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSort.layoutManager = LinearLayoutManager(context)
        sortAdapter = ScreenerSortAdapter(binding.root.context).apply {
            viewBinderFactory = null
        }
        binding.rvSort.adapter = sortAdapter

        sortAdapter?.let {
            // The local copy shadows the lateinit field and refers to the same list.
            val sortFieldList = this.sortFieldList
            it.selectedSort = selectedSort
            it.swapData(sortFieldList)
        }
        // Both buttons use one listener class and are told apart by the codes 0 and 1.
        binding.btnApply.setOnClickListener(SortSheetClickListener(this@SPSortBottomSheetDialog, 0))
        binding.btnClose.setOnClickListener(SortSheetClickListener(this@SPSortBottomSheetDialog, 1))
    }
}
