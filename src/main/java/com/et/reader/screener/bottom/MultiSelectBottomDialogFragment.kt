/*
 * Shows a bottom sheet where the user picks one or more options for the screener field passed in
 * the arguments, then writes the chosen ids back into that field. onCreateView reads the field and
 * its position, and onViewCreated creates the view model. populateView then fits the adapter and
 * requests the options, and the observer fills both lists. Adapter callbacks are routed to
 * updateMultiList or updateSingleList, which keep multiSingleSelectedList in step with the ticks.
 * Save stays disabled while that list is empty, and a successful save reports to listener and
 * dismisses.
 */
package com.et.reader.screener.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogScreenerBottomSheetBinding
import com.et.reader.screener.adapter.MultiSingleItemAdapter
import com.et.reader.screener.listener.MultiSelectBottomListener
import com.et.reader.screener.listener.ScreenerBottomListener
import com.et.reader.screener.model.FieldSearchResult
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.viewmodel.ManageFilterViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope

class MultiSelectBottomDialogFragment(val listener: ScreenerBottomListener) :
        BottomSheetDialogFragment() {
    /**
     * Inflated once on first access, so onCreateView and every later binding call share the same
     * view tree.
     */
    private val binding: DialogScreenerBottomSheetBinding by lazy {
        DialogScreenerBottomSheetBinding.inflate(layoutInflater)
    }
    lateinit var viewModel: ManageFilterViewModel
    /**
     * Every option the adapter shows; populateListItems replaces it with the observed list.
     */
    private var multiSingleItemList: ArrayList<FieldSearchResult> = ArrayList()
    /**
     * Options currently chosen; Save turns their ids into the field's selectedList.
     */
    private var multiSingleSelectedList: ArrayList<FieldSearchResult> = ArrayList()
    var item: ScreenerCategoryField? = null
    var position: Int = 0
    var containerHeading: String = ""
    var containerSummary: String = ""

    /**
     * Routes adapter events: checkbox changes go to updateMultiList and single choices go to
     * updateSingleList.
     */
    private val multiSingleSelectListener = object : MultiSelectBottomListener {
        override fun onItemChecked(item: FieldSearchResult, pos: Int) {
            updateMultiList(item, pos)
        }

        override fun onItemSelected(item: FieldSearchResult, pos: Int) {
            updateSingleList(item, pos)
        }
    }

    private fun enableSaveButton() {
        binding.btnSave.isEnabled = multiSingleSelectedList.isNotEmpty()
        binding.btnSave.alpha = if (multiSingleSelectedList.isNotEmpty()) 1.0f else 0.2f
    }

    private fun initListeners() {
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnSave.setOnClickListener {
            if (multiSingleSelectedList.isNotEmpty()) {
                // Ids are parsed with toInt and null ids are skipped, so with 3 selected items and
                // one null id the summary reads "2 " plus the selected string.
                val selectedIdList = ArrayList<Int>()
                for (item in multiSingleSelectedList) {
                    item.id?.let { it1 -> selectedIdList.add(it1.toInt()) }
                }
                // With no field argument nothing is saved and the sheet stays open.
                item?.let { it1 ->
                    it1.isSelected = true
                    it1.selectedList = selectedIdList
                    it1.selectedData =
                            selectedIdList.size.toString() + " " + getString(R.string.selected)
                    // Marks the filter as a membership test against selectedList.
                    it1.operation = "IN"

                    listener.onSaveDialog(item, position)
                    dismiss()
                }
            }
        }
        binding.btnReset.setOnClickListener {
            // Reset clears the selection, unticks every option, redraws the list and disables
            // Save.
            multiSingleSelectedList.clear()
            if (multiSingleItemList.isNotEmpty()) {
                for (item in multiSingleItemList) {
                    item.isSelected = false
                }
                binding.selectAdapter?.setData(multiSingleItemList)
                binding.selectAdapter?.notifyDataSetChanged()
            }
            enableSaveButton()
        }
    }

    private fun initObservers() {
        viewModel.filterFieldList.observe(viewLifecycleOwner) { itemList ->
            CoroutineScope(Dispatchers.Main).launch {
                // A null or empty result ends loading and shows the error text instead of the
                // list.
                if (itemList != null && itemList.isNotEmpty()) {
                    populateListItems(itemList)
                } else {
                    binding.isLoading = false
                    binding.errorText = "Oops, something went wrong. Please try after sometime."
                    binding.showError = true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root.apply {
        // Arguments are read here, before onViewCreated uses item in populateView; a missing
        // position defaults to 0.
        item = arguments?.getParcelable("item")
        position = arguments?.getInt("item_position") ?: 0
        containerHeading = item?.displayName.toString()
    }

    override fun onStart() {
        super.onStart()
        // Skipping the collapsed state makes the sheet open fully expanded and close rather than
        // stop at peek height when dragged down.
        val dialog = dialog as BottomSheetDialog
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.isSkipCollapsed = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before populateView requests data and before initObservers
        // subscribes to filterFieldList.
        viewModel = ViewModelProvider(this)[ManageFilterViewModel::class.java]

        populateView()

        initListeners()

        initObservers()

        enableSaveButton()
    }

    private fun populateListItems(itemList: List<FieldSearchResult>) {
        if (itemList.isNotEmpty()) {
            multiSingleSelectedList.clear()
            val selectedList = item?.selectedList
            // Options are preselected only when the field was saved before and has ids. Each saved
            // id is compared with every option's id parsed as Int, so saved [5, 9] against options
            // "5", "7", "9" ticks and collects 5 and 9.
            if (!selectedList.isNullOrEmpty()) {
                if (item?.isSelected == true) {
                    for (selectId in selectedList) {
                        for (item in itemList) {
                            val id = item.id?.toInt()
                            if (id == selectId) {
                                item.isSelected = true
                                multiSingleSelectedList.add(item)
                            }
                        }
                    }
                }
            }
            binding.isLoading = false
            // The observed list must be an ArrayList at runtime or this cast throws.
            multiSingleItemList = itemList as ArrayList<FieldSearchResult>
            binding.selectAdapter?.setData(multiSingleItemList)
            // Multi-select mode is the default when the field or its flag is null.
            binding.selectAdapter?.setMultiSelectList(item?.multiSelect ?: true)
            binding.selectAdapter?.notifyDataSetChanged()
            enableSaveButton()
        }
    }

    private fun populateView() {
        // The summary is only bound together with a non-empty heading.
        if (containerHeading.isNotEmpty()) {
            binding.containerHeading = containerHeading
            binding.containerSummary = containerSummary
        }

        binding.selectAdapter = MultiSingleItemAdapter(multiSingleSelectListener)

        // Without a data URL no request is made, and the list and Save stay empty.
        item?.dataApiUrl?.let {
            binding.isLoading = true
            viewModel.getMultiSelectData(it)
        }
    }

    fun updateMultiList(item: FieldSearchResult, pos: Int) {
        if (pos < multiSingleItemList.size) {
            // The item replacement is posted to the RecyclerView's queue, so it runs after the
            // current callback instead of during it.
            binding.rvList.post {
                multiSingleItemList[pos] = item
            }
        }
        // In multi mode a tick adds the item and an untick removes it.
        if (item.isSelected) {
            multiSingleSelectedList.add(item)
        } else if (multiSingleSelectedList.isNotEmpty()) {
            item.isSelected = false
            multiSingleSelectedList.remove(item)
        }
        enableSaveButton()
    }

    fun updateSingleList(item: FieldSearchResult, pos: Int) {
        if (pos < multiSingleItemList.size) {
            binding.rvList.post {
                // The posted pass leaves only options with the chosen id selected, then redraws so
                // earlier ticks disappear.
                for (i in multiSingleItemList.indices) {
                    multiSingleItemList[i].isSelected = multiSingleItemList[i].id == item.id
                }
                multiSingleItemList[pos] = item
                binding.selectAdapter?.notifyDataSetChanged()
            }
        }
        // The selection holds only the latest chosen item; an unselect event leaves it as it was.
        if (item.isSelected) {
            multiSingleSelectedList.clear()
            multiSingleSelectedList.add(item)
        }
        enableSaveButton()
    }
}
