/*
 * A bottom sheet that shows a filter's name as its title and that filter's options as a list.
 * onCreate reads both values from the fragment arguments before onCreateView binds them, and the
 * fragment lifecycle runs the two in that order. If the arguments are missing, the sheet gets an
 * empty title and an empty list. The close button is wired through ActionClickListener with label
 * 2.
 */
package com.et.markets.traderecos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.markets.traderecos.databinding.FilterInfoBottomSheetBinding
import com.et.markets.traderecos.models.FilterOption

import unnamed.FilterAdapter

class FilterInfoBottomSheet : BaseBottomSheetDialogFragment() {

    var binding: FilterInfoBottomSheetBinding? = null

    private var filterName: String = ""
    private var infoList: List<FilterOption> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString's default covers a missing key, and the elvis covers a null arguments bundle.
        filterName = arguments?.getString(FILTER_NAME_KEY, "") ?: ""
        // A missing key or a null bundle gives an empty list, so the adapter never receives null.
        infoList = arguments?.getParcelableArrayList<FilterOption>(INFO_LIST_KEY) ?: listOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = FilterInfoBottomSheetBinding.inflate(inflater, container, false)
        binding = view

        view.title.text = filterName
        binding?.filterInfoList?.adapter = FilterAdapter(infoList)

        // The listener holds this fragment, so its label selects the handling for this sheet's
        // close button.
        binding?.closeBtn?.setOnClickListener(ActionClickListener(this, 2))

        return binding?.root
    }

    companion object {
        private const val FILTER_NAME_KEY = "filter_name"
        private const val INFO_LIST_KEY = "info_list"
    }
}
